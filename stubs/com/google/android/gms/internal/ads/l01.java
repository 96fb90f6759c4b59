// Stand-in for an AdMob-internal future callback that the carried code in TaggedWrapper.kt touches.
package com.google.android.gms.internal.ads;

public interface l01 {
    void a(Object o);

    void i(Throwable error);
}
