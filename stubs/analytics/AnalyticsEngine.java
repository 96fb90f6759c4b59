// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

import time.WallClock;

/**
 * Public fields hold the engine's parts; getters return them, and requireComponent and
 * startProcessing do nothing.
 */
public class AnalyticsEngine {
    public WallClock timeSource = new WallClock();
    public UploadThrottle throttle;
    public AnalyticsStore store;
    public ConfigSource configSource = new ConfigSource();
    public EngineState state;
    public EventScheduler scheduler;
    public ServiceComponent serviceComponent;
    public ReportComponent reports;
    public EngineRunner runner;
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;
    public AnalyticsConfig config = new AnalyticsConfig();
    public AnalyticsLog log = new AnalyticsLog();
    public ThreadChecker threadChecker = new ThreadChecker();

    public static void requireComponent(Object component) {
    }

    public ThreadChecker zzl() {
        return threadChecker;
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    public AnalyticsLog zzj() {
        return log;
    }

    public Object zzb() {
        return timeSource;
    }

    public void startProcessing() {
    }
}
