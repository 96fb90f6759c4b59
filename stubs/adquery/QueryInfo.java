// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package adquery;

import java.util.TreeMap;

public class QueryInfo {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public final Object params = new TreeMap();
}
