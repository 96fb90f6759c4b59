// Stand-in for the AdMob SDK's AdListener: banner load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdLoaded() { }
}
