// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import java.util.concurrent.atomic.AtomicReference;
import a3.f_2;

public class s2_2 extends f_2 {
    public f0_2 d;

    public s2_2(i1_2 scion) {
        this.a = scion;
    }

    public v3_2 A(boolean remote) {
        return null;
    }

    public void l() {
    }

    public void m() {
    }

    public void o(Runnable task) {
    }

    public void p(AtomicReference<String> ref) {
    }

    public void s(boolean value) {
    }

    public void t() {
    }

    public void u() {
    }

    public boolean x() {
        return false;
    }

    public void z() {
    }
}
