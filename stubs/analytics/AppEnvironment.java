// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class AppEnvironment {
    public long eligibility;

    public void verifyWorkerThread() {
    }

    public long eligibility() {
        return eligibility;
    }
}
