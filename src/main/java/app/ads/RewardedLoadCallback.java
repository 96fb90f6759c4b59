/*
 * Receives rewarded-ad load results and dispatches them, based on kind, to one of four owners held
 * in target. For kind 0, kind 2 and any other value, the owner's handler hears the outcome. On
 * success the ad also gets the owner's full-screen callback and is stored in the owner's holder,
 * and the owner's optional load listener is notified last. Kind 1 ties loading to an activity
 * instead: a loaded ad is saved in AdManager.rewardedAd and shown at once, while a failure clears
 * that field and falls back to loading a rewarded interstitial.
 */
package app.ads;

import com.galrifen.profile_dp_maker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.unity3d.ads.UnityAds;

import rewards.RewardCallback;
import scaradapter.RewardedAdWrapper;
import scarcommon.ScarLoadListener;
import scarlegacy.LegacyRewardedAd;
import app.ui.listeners.PermissionAwareActivity;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * Kind 0 means RewardedAdController, 1 means PermissionAwareActivity, 2 means
     * RewardedAdWrapper, and any other value means LegacyRewardedAd; target must be of the
     * matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RewardedLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                RewardedAdController rewardedAdController = (RewardedAdController) this.target;
                // The handler gets the numeric error code plus the full error text from toString.
                rewardedAdController.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 1:
                // Cleared first so that no earlier rewarded ad stays in the static field after a
                // failed load.
                AdManager.rewardedAd = null;
                PermissionAwareActivity activity = (PermissionAwareActivity) this.target;
                // Both SDKs are initialized before the fallback load; any exception in this block
                // is printed and swallowed, and no ad is loaded.
                try {
                    MobileAds.initialize(activity);
                    UnityAds.initialize(activity, activity.getString(R.string.gameID));
                    AdRequest build = new AdRequest.Builder().build();
                    // RewardedInterstitialLoader receives the fallback result for this activity.
                    RewardedInterstitialAd.load(activity, activity.getString(R.string.video_interstitial_admob), build, new RewardedInterstitialLoader(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.target;
                rewardedAdWrapper.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                LegacyRewardedAd legacyRewardedAd = (LegacyRewardedAd) this.target;
                legacyRewardedAd.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd obj) {
        switch (this.kind) {
            case 0:
                RewardedAd rewardedAd = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd);
                RewardedAdController rewardedAdController = (RewardedAdController) this.target;
                rewardedAdController.handler.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(rewardedAdController.fullScreenCallback);
                AdHolder holder = rewardedAdController.holder;
                // The ad is put in the holder before the listener runs, so the listener can read
                // holder.rewardedAd.
                holder.rewardedAd = rewardedAd;
                ScarLoadListener loadListener = rewardedAdController.loadListener;
                // A null listener means nothing is waiting on the load; the ad still stays in the
                // holder.
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                RewardedAd rewardedAd2 = (RewardedAd) obj;
                AdManager.rewardedAd = rewardedAd2;
                // Shown immediately on load over the target activity, with reward events going to
                // RewardCallback.
                rewardedAd2.show((PermissionAwareActivity) this.target, new RewardCallback(28));
                AdManager.rewardedAd.setFullScreenContentCallback(new FullScreenCallback(1));
                return;
            case 2:
                RewardedAd rewardedAd3 = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd3);
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.target;
                rewardedAdWrapper.handler.onAdLoaded();
                rewardedAd3.setFullScreenContentCallback(rewardedAdWrapper.fullScreenCallback);
                rewardedAdWrapper.holder.rewardedAd = rewardedAd3;
                ScarLoadListener loadListener2 = rewardedAdWrapper.loadListener;
                if (loadListener2 != null) {
                    loadListener2.onAdLoaded();
                    return;
                }
                return;
            default:
                RewardedAd rewardedAd4 = (RewardedAd) obj;
                super.onAdLoaded(rewardedAd4);
                LegacyRewardedAd legacyRewardedAd = (LegacyRewardedAd) this.target;
                legacyRewardedAd.handler.onAdLoaded();
                rewardedAd4.setFullScreenContentCallback(legacyRewardedAd.fullScreenCallback);
                legacyRewardedAd.holder.rewardedAd = rewardedAd4;
                ScarLoadListener loadListener3 = legacyRewardedAd.loadListener;
                if (loadListener3 != null) {
                    loadListener3.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
