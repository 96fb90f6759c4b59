/*
 * Turns the Unity fallback banner's load result into the visibility of the container held by the
 * BannerAdListener that created it; click, leave and shown events are ignored.
 */
package app.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class BannerListener implements BannerView.IListener {
    public final BannerAdListener adListener;

    public BannerListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onBannerLoaded(@NonNull BannerView bannerView) {
        adListener.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerErrorInfo bannerErrorInfo) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        adListener.container.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerClick(@NonNull BannerView bannerView) { }

    @Override
    public final void onBannerLeftApplication(@NonNull BannerView bannerView) { }

    @Override
    public final void onBannerShown(@NonNull BannerView bannerView) { }
}
