// Stand-in for a zip end-of-central-directory record that the carried code in AndroidUtils.kt touches.
package com.google.android.gms.internal.ads;

public class q_2 {
    /** Central directory offset. */
    public long a;
    /** Central directory size. */
    public long b;

    public q_2(int kind) {
    }
}
