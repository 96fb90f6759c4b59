// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class AnalyticsConfig {
    public ConfigSource source;
    public boolean limited;

    public boolean isLimited() {
        return limited;
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
