// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package time;

public class WallClock {
}
