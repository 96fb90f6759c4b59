// Stand-in for an ads-library internal type that the carried code in BackgroundTask touches.
package com.google.android.gms.ads.internal.client;

public class zzfg {
    public zzbk a;
}
