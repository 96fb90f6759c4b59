// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package admob;

public class RewardedAdController {
    public RewardListener listener;
}
