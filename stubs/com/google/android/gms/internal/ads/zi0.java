// Stand-in for an AdMob-internal signal event that the carried code in TaggedWrapper.kt touches.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;

public class zi0 {
    public final zzbk signal;
    public final int kind;

    public zi0(zzbk signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }
}
