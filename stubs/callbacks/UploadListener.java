// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package callbacks;

public interface UploadListener {
}
