// Stand-in for a measurement-library internal type (a log channel) that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package kb;

public class a_2 {
    public void b(Object value, String message) {
    }

    public void c(String message) {
    }

    public void d(String message, Object first, Object second) {
    }

    public void e(String message, Object first, Object second, Object third) {
    }
}
