// Stand-in for a measurement-library internal type that the carried code in CompositeHandler touches.
package measurement;

import java.io.IOException;
import java.util.Map;

public class MeasurementWorker {
    public void handleNetworkResponse(String requestUrl, int statusCode, IOException ioException,
            byte[] responseBody, Map responseHeaders) {
    }
}
