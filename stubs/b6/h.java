// Stand-in for a Play services tasks internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package b6;

public interface h {
    r_2 then(Object result);
}
