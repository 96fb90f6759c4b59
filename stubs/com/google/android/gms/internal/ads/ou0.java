// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package com.google.android.gms.internal.ads;

public class ou0 {
    public int a;
    public String b;
}
