// Stand-in for a Play services dynamic module selection result that the carried code in CompatHelper.kt touches.
package com.google.android.gms.internal.ads;

public class h {
    /** Remote version. */
    public int a;
    /** Local version. */
    public int b;
    /** Selection: 1 local, -1 remote. */
    public int c;
}
