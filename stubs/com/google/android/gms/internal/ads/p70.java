// Stand-in for an AdMob-internal event listener that the carried code in TaggedWrapper.kt touches.
package com.google.android.gms.internal.ads;

public interface p70 {
    void P0(Object event);
}
