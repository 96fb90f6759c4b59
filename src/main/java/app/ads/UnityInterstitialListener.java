/*
 * Second step of the fallback chain. It shows the Unity interstitial placement as soon as it
 * loads; on failure it initializes Unity again and loads the rewarded placement through
 * UnityRewardedListener.
 */
package app.ads;

import com.galrifen.profile_dp_maker.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import app.ui.listeners.PermissionAwareActivity;

public final class UnityInterstitialListener implements IUnityAdsLoadListener {
    public final PermissionAwareActivity activity;

    public UnityInterstitialListener(PermissionAwareActivity permissionAwareActivity) {
        this.activity = permissionAwareActivity;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        UnityAds.show(activity, activity.getString(R.string.unity_interstitial));
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // Exceptions are printed and swallowed, so a failure here ends the chain without an ad.
        try {
            UnityAds.initialize(activity, activity.getString(R.string.gameID));
            UnityAds.load(activity.getString(R.string.unity_rewarded), new UnityRewardedListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
