/*
 * Watches a Google Mobile Ads banner and, if it fails to load, replaces the container's contents
 * with a 320x50 Unity banner. BannerListener then reports the Unity banner's outcome. The
 * container is made visible when either network succeeds.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galrifen.profile_dp_maker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final Context context;

    public BannerAdListener(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Unity is initialized on every failure with the gameID string resource, before the banner
        // is built.
        UnityAds.initialize(context, context.getString(R.string.gameID));

        // context must be an Activity here; any other Context makes the cast throw
        // ClassCastException.
        BannerView bottomBanner = new BannerView((Activity) context, context.getString(R.string.unity_banner), new UnityBannerSize(320, 50));
        bottomBanner.load();

        // Removing all views first leaves the Unity banner as the container's only child.
        container.removeAllViews();
        container.addView(bottomBanner);

        // The listener is attached only after load() has been called and the view added.
        bottomBanner.setListener(new BannerListener(this));
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        container.setVisibility(View.VISIBLE);
    }
}
