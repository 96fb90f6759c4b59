// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import java.util.ArrayDeque;
import java.util.Queue;
import a3.f_2;

/**
 * D returns the live trigger queue, k returns this, and every other method has an empty body.
 */
public class z1_2 extends f_2 {
    public s7.l_2 d;
    public boolean i;
    public int j;
    public e2_2 k;
    public boolean m;
    public y0_2 q;
    public d2_2 t;
    public e2_2 u;
    private final Queue<h3_2> triggers = new ArrayDeque<>();

    public Queue<h3_2> D() {
        return triggers;
    }

    public void E() {
    }

    public void H() {
    }

    public void I() {
    }

    public void L(String instanceId) {
    }

    public f_2 k() {
        return this;
    }

    public void l() {
    }

    public void r(Boolean enabled, boolean persist) {
    }

    public void v(String origin, String name, String value, boolean fromApp) {
    }

    public void x(o_2 consent, boolean persist) {
    }

    public void y(u1_2 consent) {
    }

    public void z(u1_2 consent, long time, boolean persist) {
    }
}
