// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class ServiceComponent {
    public ServiceComponent(AnalyticsEngine engine, int kind) {
    }

    public void initialize() {
    }
}
