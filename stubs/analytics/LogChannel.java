// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithValue(Object value, String message) {
        Log.println(priority, "FA", message + ", " + value);
    }

    public void logValues(String message, Object first, Object second) {
        Log.println(priority, "FA", message + ", " + first + ", " + second);
    }
}
