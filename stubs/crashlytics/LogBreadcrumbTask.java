// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package crashlytics;

public class LogBreadcrumbTask implements Runnable {
    public LogBreadcrumbTask(CrashController controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
