// Stand-in for an ad-viewability switch map of output statuses that the carried code in TaggedWrapper.kt touches.
package viewability;

public class OutputStatusMappings {
    public static int[] mapping = {1, 0};
}
