// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class LongSetting {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
