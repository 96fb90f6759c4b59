// Stand-in for kotlinx.coroutines' job state helpers (not served) that the carried code in AndroidUtils.kt touches.
package kotlinx.coroutines;

public class e0_2 {
    /** The state of a job still waiting for its children. */
    public static final Object e = new Object();

    /** The value held by a completed state. */
    public static Object C(Object state) {
        return state;
    }
}
