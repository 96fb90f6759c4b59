// Stand-in for the AdMob SDK's InterstitialAd: loads answer "no fill" unless MobileAds.fill is set.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd() { }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answer(callback, new InterstitialAd());
    }

    /** Reports shown and then dismissed. */
    public void show(Activity activity) {
        report(null);
    }
}
