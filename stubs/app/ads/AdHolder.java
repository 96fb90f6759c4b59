// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdHolder {
    public RewardedAd rewardedAd;
}
