// Stand-in for an AdMob-internal ad load task that the carried code in TaggedWrapper.kt touches.
package adcache;

public class AdLoadTask {
    public Object cache;
    public Object request;
    public Object ad;
}
