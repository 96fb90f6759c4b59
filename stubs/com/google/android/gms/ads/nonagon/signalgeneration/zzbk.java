// Stand-in for an AdMob-internal signal that the carried code in TaggedWrapper.kt touches.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
