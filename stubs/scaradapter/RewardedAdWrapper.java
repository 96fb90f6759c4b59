// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package scaradapter;

import app.ads.AdHolder;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarcommon.ScarLoadListener;

public class RewardedAdWrapper {
    public ScarRewardedAdHandler handler;
    public FullScreenContentCallback fullScreenCallback;
    public AdHolder holder;
    public ScarLoadListener loadListener;
}
