// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class EventScheduler {
    public EventScheduler(AnalyticsEngine engine) {
    }

    public void initialize() {
    }
}
