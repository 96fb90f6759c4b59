// Stand-in for a measurement-library internal type that the carried code in CompositeHandler touches.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkListener {
    void onNetworkResponse(String requestUrl, int statusCode, IOException ioException,
            byte[] responseBody, Map responseHeaders);
}
