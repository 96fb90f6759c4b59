// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package com.google.android.gms.internal.ads;

public class pw {
    public void c(a9 result) {
    }
}
