// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class ServicePeer {
    public int version;

    public int clientVersion() {
        return version;
    }
}
