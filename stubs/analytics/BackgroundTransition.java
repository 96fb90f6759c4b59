// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class BackgroundTransition {
    public retrofit2.l_2 owner;
    public long elapsedMillis;
    public long timestampMillis;
}
