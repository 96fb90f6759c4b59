/*
 * Reacts to an app-open ad leaving the screen, whether it was dismissed or failed to show. It
 * resets AppOpenManager's ad and showing fields, then requests a replacement through loadAd with
 * the stored activity.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import callbacks.AdCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AdCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager, AdCallback adCallback, Activity activity) {
        this.manager = appOpenManager;
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = manager;
        // Clearing ad first matters: loadAd only starts a request when ad is null or expired, so a
        // kept reference would block the reload.
        appOpenManager.ad = null;
        appOpenManager.showing = false;
        // getClass() throws NullPointerException when no callback was passed; this happens after
        // the fields are reset but before the reload.
        callback.getClass();
        appOpenManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppOpenManager appOpenManager = manager;
        appOpenManager.ad = null;
        appOpenManager.showing = false;
        callback.getClass();
        appOpenManager.loadAd(activity);
    }

    /**
     * The ad appearing on screen changes no manager state.
     */
    @Override
    public final void onAdShowedFullScreenContent() { }
}
