// Stand-in for a Glide internal type (its executor thread factory) that the carried code in retrofit2/t_2.java touches.
package z2;

public class b_2 {
    public Object c;
    public boolean d;
}
