// Stand-in for a library-internal progress listener that the carried code in CompatHelper.kt touches.
package progress;

public interface ProgressListener {
    void onProgress(float progress);

    void onFinish();
}
