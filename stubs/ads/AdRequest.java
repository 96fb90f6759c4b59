// Stand-in for an AdMob-internal ad cache request that the carried code in TaggedWrapper.kt touches.
package ads;

public class AdRequest {
    public Object key;
}
