// Stand-in for a crash-reporting-library internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package app.dispatch;

public class o_2 {
    public o_2(int kind, Object owner, Object value) {
    }
}
