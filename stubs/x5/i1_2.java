// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;
import a3.f_2;

public class i1_2 {
    public Context a;
    public String b;
    public String c;
    public e_2 g;
    public t0_2 h;
    public k0_2 i;
    public d1_2 j;
    public d3_2 k;
    public u3_2 l;
    public Object n;
    public z1_2 p;
    public String s;
    public i0_2 t;
    public s2_2 u;
    public r_2 v;
    public g0_2 w;
    public boolean x;
    public int Y;
    public final AtomicInteger a0 = new AtomicInteger();
    public long b0;

    public static void b(f_2 component) {
    }

    public static void c(f_2 component) {
    }

    public static void d(f_2 component) {
    }

    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public int g() {
        return 0;
    }

    public g0_2 j() {
        return w;
    }

    public i0_2 k() {
        return t;
    }

    public s2_2 m() {
        return u;
    }

    public void n() {
    }
}
