// Stand-in for a library internal type that the carried code in BackgroundTask touches.
package pending;

public class PendingResult {
    public Object value;

    public void complete(Object value) {
        this.value = value;
    }
}
