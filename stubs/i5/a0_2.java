// Stand-in for a Play services internal type that the carried code in retrofit2/t_2.java touches.
package i5;

public final class a0_2 {
    public static void b(boolean condition) {
    }

    public static void e(String value) {
    }

    public static void i(String value) {
    }

    public static void k(String message, boolean condition) {
    }
}
