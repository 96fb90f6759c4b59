// Stand-in for the Unity Ads SDK's ScarRewardedAdHandler: takes the AdMob rewarded-ad load events
// that the carried adapter code passes on; the stand-in acts on none of them.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(int errorCode, String errorMessage) { }
}
