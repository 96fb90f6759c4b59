// Stand-in for Glide's model loader factory that the carried code in TaggedWrapper.kt touches.
package loading;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
