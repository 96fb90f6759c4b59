/*
 * Pairs a rewarded handler and an AdHolder with three callbacks that each take this controller as
 * their target.
 */
package app.ads;

import adevents.AdEventListener;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdController extends ScarAdBase {
    /**
     * Kind 0 selects the RewardedLoadCallback branch that casts its target to this class.
     */
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, 0);
    public final AdEventListener eventListener = new AdEventListener(this, 9);
    public final ScarFullScreenCallback fullScreenCallback = new ScarFullScreenCallback(this, 1);
    public final ScarRewardedAdHandler handler;
    public final AdHolder holder;

    public RewardedAdController(ScarRewardedAdHandler scarRewardedAdHandler, AdHolder adHolder) {
        this.handler = scarRewardedAdHandler;
        this.holder = adHolder;
    }
}
