// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package rewardads;

public class RewardAd {
}
