// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package crashlytics;

import java.util.concurrent.ExecutorService;

public class CrashController {
    public ExecutorService worker;
}
