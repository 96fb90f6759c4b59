// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class k1_2 {
    public p3_2 a;
}
