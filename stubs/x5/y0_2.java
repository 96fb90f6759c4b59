// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class y0_2 {
    public i1_2 a;

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
