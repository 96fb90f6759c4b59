/*
 * Clears the AdManager slot that matches its mode when a full-screen ad is shown or dismissed.
 * Mode 1 targets rewardedAd, any mode other than 0 or 1 targets rewardedInterstitialAd, and mode 0
 * touches nothing. A failure to show leaves every slot as it is.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Fixed at construction; RewardedInterstitialLoader passes 2, which lands in the default
     * branches.
     */
    public final int mode;

    public FullScreenCallback(int mode) {
        this.mode = mode;
    }

    private final void clearState() {}

    private final void logError(AdError adError) {}

    private final void handleLoadError(AdError loadError) {}

    private final void handleShowError(AdError showError) {}

    private final void notifyDismissed() {}

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                break;

            // Clearing on show means later reads of the slot find null even while this ad is still
            // on screen.
            case 1:
                AdManager.rewardedAd = null;
                break;

            default:
                AdManager.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                break;

            case 1:
                // For rewarded ads the please-wait dialog is closed once the ad goes away; a null
                // dialog is skipped.
                DialogFragment fragment = AdManager.pleaseWaitDialog;
                if (fragment != null) {
                    // dismiss() throws IllegalStateException when the fragment has no fragment
                    // manager; the exception is logged, so the slot below is still cleared.
                    try {
                        fragment.dismiss();
                    } catch (IllegalStateException e) {
                        Log.e("PleaseWaitDialog", "dismiss: not associated with a fragment manager", e);
                    }
                }
                AdManager.rewardedAd = null;
                break;

            default:
                AdManager.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // No branch acts here, so the ad that failed to show stays stored in its AdManager slot.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

}
