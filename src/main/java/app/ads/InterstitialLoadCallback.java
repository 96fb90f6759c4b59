/*
 * Shows the app's interstitial as soon as it loads, over the activity the callback was built with.
 * If the load fails, it asks for a rewarded ad instead, and RewardedLoadCallback with kind 1
 * handles that second load.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galrifen.profile_dp_maker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.listeners.PermissionAwareActivity;

/**
 * Load callback for AdManager's interstitial. The ad is shown as soon as it loads. On failure, a
 * rewarded ad is tried next.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PermissionAwareActivity activity;
    public final int kind;

    public InterstitialLoadCallback(PermissionAwareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Showing needs the activity the callback holds, so the ad appears over that screen right
        // when loading completes.
        interstitialAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The rewarded ad unit id is read from the app's string resources, and this second attempt
        // gets a fresh AdRequest.
        RewardedAd.load(activity, activity.getString(R.string.rewarded_admob), new AdRequest.Builder().build(),
                new RewardedLoadCallback(activity, 1));
    }
}
