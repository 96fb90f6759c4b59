/*
 * Loads a rewarded interstitial and shows it as soon as it arrives. If loading fails, it falls
 * back to a Unity interstitial, which in turn falls back to a Unity rewarded ad through
 * UnityInterstitialListener and UnityRewardedListener.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galrifen.profile_dp_maker.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;
import app.ui.listeners.PermissionAwareActivity;
import rewards.ShowCallback;

public final class RewardedInterstitialLoader extends RewardedInterstitialAdLoadCallback {
    public final PermissionAwareActivity activity;

    public RewardedInterstitialLoader(PermissionAwareActivity permissionAwareActivity) {
        this.activity = permissionAwareActivity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // The slot is cleared before the fallback, so no earlier ad remains stored.
        AdManager.rewardedInterstitialAd = null;
        // Any exception from Unity setup or loading is printed and swallowed, which ends the chain
        // with nothing shown.
        try {
            UnityAds.initialize(activity, activity.getString(R.string.gameID));
            UnityAds.load(activity.getString(R.string.unity_interstitial), new UnityInterstitialListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
        RewardedInterstitialAd _ref = AdManager.rewardedInterstitialAd = rewardedAd;
        // Shown at once, with ShowCallback(29) passed as the reward listener.
        rewardedAd.show(activity, new ShowCallback(29));
        // The content callback is attached after show() returns, read back from the slot. Mode 2
        // makes FullScreenCallback clear that slot when the ad is shown or dismissed.
        _ref = AdManager.rewardedInterstitialAd;
        _ref.setFullScreenContentCallback(new FullScreenCallback(2));
    }
}
