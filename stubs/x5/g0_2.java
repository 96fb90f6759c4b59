// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import java.util.List;
import a3.f_2;

public class g0_2 extends f_2 {
    public String c;
    public String d;
    public int e;
    public String f;
    public long g;
    public long h;
    public List<String> i;
    public int k;
    public String l;
    public String m;
    public long o;
    public String p;

    public g0_2(i1_2 scion) {
        this.a = scion;
    }

    public void l() {
    }

    public void m() {
    }

    public String o() {
        return c;
    }

    public String p() {
        return l;
    }

    public void q() {
    }
}
