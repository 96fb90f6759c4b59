// Stand-in for a kotlinx.coroutines coroutine (not served) that the carried code in AndroidUtils.kt touches.
package kotlinx.coroutines.internal;

public class t_2 {
    /** Completes with the proposed state and returns the state reached. */
    public Object M(Object proposedUpdate) {
        return proposedUpdate;
    }
}
