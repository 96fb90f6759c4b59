// Stand-in for the AdMob SDK's RewardedAd: loads answer "no fill" unless MobileAds.fill is set.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd() { }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answer(callback, new RewardedAd());
    }

    /** Reports shown, the reward and dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        report(listener);
    }
}
