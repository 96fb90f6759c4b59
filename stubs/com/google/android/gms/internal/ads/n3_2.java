// Stand-in for a library-internal HTTP response (status code b, body c) that the carried code in CompositeHandler reads.
package com.google.android.gms.internal.ads;

public class n3_2 {
    public int b;
    public Object c;
}
