// Stand-in for Glide's model cache that the carried code in TaggedWrapper.kt touches.
package loading;

public class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
