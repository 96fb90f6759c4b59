// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class ConfigFlag {
    public final Object value;

    public ConfigFlag(Object value) {
        this.value = value;
    }

    public Object get(Object key) {
        return value;
    }
}
