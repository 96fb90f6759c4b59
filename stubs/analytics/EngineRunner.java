// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class EngineRunner {
    public final AnalyticsEngine engine;

    public EngineRunner(AnalyticsEngine engine) {
        this.engine = engine;
    }
}
