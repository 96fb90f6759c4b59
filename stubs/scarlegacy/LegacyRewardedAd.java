// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package scarlegacy;

import app.ads.AdHolder;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarcommon.ScarLoadListener;

public class LegacyRewardedAd {
    public ScarRewardedAdHandler handler;
    public FullScreenContentCallback fullScreenCallback;
    public AdHolder holder;
    public ScarLoadListener loadListener;
}
