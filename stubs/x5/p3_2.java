// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import java.util.List;

public class p3_2 {
    public List<Runnable> p;

    public void E(d_2 property, v3_2 app) {
    }

    public v3_2 I(String appId) {
        return null;
    }

    public void Y() {
    }

    public void a0() {
    }

    public void o(d_2 property, v3_2 app) {
    }

    public d1_2 zzl() {
        return null;
    }
}
