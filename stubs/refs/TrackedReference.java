// Stand-in for an ads-library internal type that the carried code in BackgroundTask touches.
package refs;

public interface TrackedReference {
}
