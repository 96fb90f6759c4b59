// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class p2_2 {
    public String a;
    public String b;
    public long c;
}
