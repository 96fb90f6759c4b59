// Stand-in for a crash-reporting-library internal type (its app settings) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package z7;

public class a_2 {
}
