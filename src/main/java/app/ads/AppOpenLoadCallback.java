/*
 * Receives the outcome of an AppOpenManager.loadAd request and writes it back into the owning
 * manager's fields.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd ad) {
        AppOpenManager appOpenManager = owner;
        // loadTime is stamped here, and loadAd compares against it for the four-hour limit.
        appOpenManager.ad = ad;
        appOpenManager.loading = false;
        appOpenManager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Only loading is cleared, so the previous ad, or null, stays and the next loadAd call can
        // retry.
        owner.loading = false;
    }
}
