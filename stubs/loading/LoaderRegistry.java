// Stand-in for Glide's multi-model loader factory that the carried code in TaggedWrapper.kt touches.
package loading;

public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
