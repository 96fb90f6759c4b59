// Stand-in for a Glide model loader over a model cache that the carried code in TaggedWrapper.kt touches.
package loading;

public class CachedLoader implements Loader {
    public final LoaderCache cache;
    public final int kind;

    public CachedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
