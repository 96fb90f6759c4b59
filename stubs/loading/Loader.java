// Stand-in for Glide's model loader that the carried code in TaggedWrapper.kt touches.
package loading;

public interface Loader {
}
