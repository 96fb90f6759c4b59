// Stand-in for a library-internal reset listener that the carried code in CompatHelper.kt touches.
package progress;

public interface ResetListener {
    void onReset();
}
