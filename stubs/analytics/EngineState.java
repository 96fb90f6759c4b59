// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class EngineState {
    public final LongSetting firstRunTime = new LongSetting();

    public EngineState(AnalyticsEngine engine) {
    }

    public void initialize() {
    }
}
