// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package i0;

import x5.i1_2;
import x5.s2_2;

public final class l_2 {
    public static s2_2 n(i1_2 scion) {
        return scion.u;
    }
}
