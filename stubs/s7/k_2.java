// Stand-in for a Play services internal type that the carried code in retrofit2/t_2.java touches.
package s7;

public final class k_2 {
    public static boolean g() {
        return false;
    }
}
