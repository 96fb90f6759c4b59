// Stand-in for an AdMob-internal loaded ad that the carried code in TaggedWrapper.kt touches.
package adunit;

public class LoadedAd {
}
