// Stand-in for Glide's Uri loader that the carried code in TaggedWrapper.kt touches.
package loading;

public class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
