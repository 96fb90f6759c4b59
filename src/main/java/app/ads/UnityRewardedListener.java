/*
 * Last step of the fallback chain: shows the Unity rewarded placement as soon as it loads.
 */
package app.ads;

import com.galrifen.profile_dp_maker.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import app.ui.listeners.PermissionAwareActivity;

public final class UnityRewardedListener implements IUnityAdsLoadListener {
    public final PermissionAwareActivity activity;

    public UnityRewardedListener(PermissionAwareActivity permissionAwareActivity) {
        this.activity = permissionAwareActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        UnityAds.show(activity, activity.getString(R.string.unity_rewarded));
    }

    /**
     * A load failure is ignored, so nothing further is tried and no ad appears.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) { }
}
