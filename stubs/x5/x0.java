// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class x0 {
    public String a;
    public y0_2 b;
}
