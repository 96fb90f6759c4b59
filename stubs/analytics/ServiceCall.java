// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class ServiceCall implements Runnable {
    public ServiceCall(ServiceClient client, ServiceRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
