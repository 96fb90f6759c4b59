// Stand-in for a Crashlytics analytics event logger that the carried code in CompatHelper.kt touches.
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
