// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package app.ads;

import scarcommon.ScarLoadListener;

public class ScarAdBase {
    public ScarLoadListener loadListener;
}
