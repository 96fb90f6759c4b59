// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

public final class w_2 {
    public static final d0_2 d = new d0_2(0L);
    public static final d0_2 H0 = new d0_2(Boolean.FALSE);
    public static final d0_2 K0 = new d0_2(Boolean.FALSE);
    public static final d0_2 M0 = new d0_2(Boolean.FALSE);
    public static final d0_2 X0 = new d0_2(Boolean.FALSE);
    public static final d0_2 a1 = new d0_2(Boolean.FALSE);
}
