// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

public class e2_2 {
    public e2_2(z1_2 frontend, i1_2 scion, int kind) {
    }

    public void b(long delayMillis) {
    }
}
