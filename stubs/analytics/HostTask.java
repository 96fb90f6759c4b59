// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

public class HostTask implements Runnable {
    public final int kind;
    public Object target;

    public HostTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
