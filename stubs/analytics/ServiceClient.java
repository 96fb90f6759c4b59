// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class ServiceClient {
    public boolean remote;
    public ServicePeer peer = new ServicePeer();

    public boolean isRemote() {
        return remote;
    }

    public ServicePeer peer() {
        return peer;
    }

    public ServiceRequest buildRequest(boolean background) {
        return new ServiceRequest();
    }

    public void post(ServiceCall call) {
    }
}
