// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package checks;

public final class Guard {
    public static void notNull(Object value) {
    }
}
