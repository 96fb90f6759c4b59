// Stand-in for a Play services tasks internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package e4;

import java.util.List;
import b6.r_2;

public final class d_2 {
    public static r_2 C(List<?> tasks) {
        return new r_2();
    }

    public static r_2 i(Object result) {
        return new r_2();
    }
}
