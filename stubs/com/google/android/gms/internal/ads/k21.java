// Stand-in for an AdMob-internal error event that the carried code in TaggedWrapper.kt touches.
package com.google.android.gms.internal.ads;

public class k21 {
    public final String message;
    public final int kind;

    public k21(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
