/*
 * Caches one app-open ad with its load time and prevents overlapping load requests.
 * AppOpenLoadCallback fills the cache, and AppOpenFullScreenCallback empties it after display and
 * calls loadAd again.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galrifen.profile_dp_maker.Application;
import com.galrifen.profile_dp_maker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenManager {
    public final Application app;
    public AppOpenAd ad;
    /**
     * True from the moment a request starts until AppOpenLoadCallback reports success or failure.
     */
    public boolean loading;
    public boolean showing;
    public long loadTime;

    public AppOpenManager(Application app) {
        this.app = app;
        this.ad = null;
        this.loading = false;
        this.showing = false;
        this.loadTime = 0L;
    }

    public final void loadAd(@NonNull Context context) {
        // Returning here keeps at most one request in flight.
        if (loading) {
            return;
        }
        // Reload when there is no ad or the cached one is four hours old
        if (ad == null || new Date().getTime() - loadTime >= 240 * 60 * 1000) {
            // Example: with no ad and loadTime 0, the first call loads. An ad loaded at t=0 is
            // kept at 3h59m and replaced once 14,400,000 ms have passed.
            loading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(context, app.getString(R.string.app_open_admob), request, new AppOpenLoadCallback(this));
        }
    }

}
