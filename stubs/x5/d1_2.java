// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import a3.f_2;

public class d1_2 extends f_2 {
    public void q(Runnable runnable) {
    }
}
