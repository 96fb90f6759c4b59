// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package text;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
