// Stand-in for kotlinx.coroutines' completed-exceptionally state (not served) that the carried code in AndroidUtils.kt touches.
package kotlinx.coroutines;

public class t_2 {
    public final Throwable a;

    public t_2(Throwable cause, boolean handled) {
        this.a = cause;
    }
}
