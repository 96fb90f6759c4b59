// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public final Map headers = new HashMap();
}
