// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package adloader;

import java.util.concurrent.ConcurrentHashMap;

public class AdLoader {
    public final Object loadedAds = new ConcurrentHashMap();
}
