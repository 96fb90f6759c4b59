// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package crashlytics;

public class CrashCore {
    public long startTime;
    public CrashController controller;
}
