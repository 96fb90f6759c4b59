// Stand-in for the activity-result callback that the carried code in TaggedWrapper.kt touches.
package result;

public interface ResultCallback {
    void onResult(Object o);
}
