// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package scarcommon;

public interface ScarLoadListener {
    void onAdLoaded();
}
