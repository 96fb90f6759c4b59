// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

import time.WallClock;

public class AnalyticsHost {
    public AnalyticsConfig config = new AnalyticsConfig();
    public AppEnvironment environment = new AppEnvironment();
    public TriggerManager triggerManager = new TriggerManager();
    public AnalyticsLog log = new AnalyticsLog();
    public WallClock clock = new WallClock();
    public ServiceClient serviceClient = new ServiceClient();

    public static void ensureInitialized(Object component) {
    }

    public static void ensureStarted(Object component) {
    }

    public static void ensureReady(Object component) {
    }
}
