// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class BooleanSetting {
    public boolean value;

    public void set(boolean value) {
        this.value = value;
    }
}
