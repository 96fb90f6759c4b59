// Stand-in for an AdMob SDK internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package y4;

public interface e_2 {
    void b(Object result);
}
