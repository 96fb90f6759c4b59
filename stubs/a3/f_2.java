// Stand-in for a measurement-library internal type (the base of its components) that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package a3;

import x5.i1_2;
import x5.k0_2;
import x5.t0_2;
import x5.u3_2;

public class f_2 {
    public Object a;
    public boolean b;

    public void h() {
    }

    public k0_2 zzj() {
        return ((i1_2) a).i;
    }

    public t0_2 e() {
        return ((i1_2) a).h;
    }

    public u3_2 g() {
        return ((i1_2) a).l;
    }
}
