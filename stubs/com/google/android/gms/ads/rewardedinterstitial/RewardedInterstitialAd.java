// Stand-in for the AdMob SDK's RewardedInterstitialAd: loads answer "no fill" unless
// MobileAds.fill is set.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {
    private RewardedInterstitialAd() { }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        answer(callback, new RewardedInterstitialAd());
    }

    /** Reports shown, the reward and dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        report(listener);
    }
}
