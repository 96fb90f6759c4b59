// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger();

    public boolean isLoggable(int level) {
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable t) {
        Log.w("FirebaseCrashlytics", message, t);
    }
}
