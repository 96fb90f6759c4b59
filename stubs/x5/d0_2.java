// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

public class d0_2 {
    public final Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    public Object a(Object override) {
        return value;
    }
}
