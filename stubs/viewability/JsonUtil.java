// Stand-in for an ad-viewability JSON helper that the carried code in TaggedWrapper.kt touches.
package viewability;

import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject frameJson(int x, int y, int width, int height) {
        return new JSONObject();
    }
}
