// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import a3.f_2;
import kb.a_2;

public class k0_2 extends f_2 {
    public final a_2 f = new a_2();
    public final a_2 g = new a_2();
    public final a_2 i = new a_2();
    public final a_2 k = new a_2();
    public final a_2 l = new a_2();
    public final a_2 m = new a_2();
    public final a_2 n = new a_2();

    public static o0_2 n(String value) {
        return new o0_2();
    }
}
