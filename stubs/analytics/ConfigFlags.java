// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public final class ConfigFlags {
    public static final ConfigFlag TIMER_ORDER = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag BACKGROUND_TRIGGERS = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag(0L);
}
