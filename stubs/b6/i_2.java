// Stand-in for a Play services tasks internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package b6;

public class i_2 {
}
