// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import a3.f_2;

public class i0_2 extends f_2 {
    public i0_2(i1_2 scion) {
        this.a = scion;
    }

    public void m() {
    }

    public void q() {
    }
}
