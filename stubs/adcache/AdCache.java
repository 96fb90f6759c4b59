// Stand-in for an AdMob-internal ad cache that the carried code in TaggedWrapper.kt touches.
package adcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public Map<Object, Object> loadedAds = new ConcurrentHashMap<>();
}
