// Stand-in for Glide's engine resource that the carried code in CompatHelper.kt touches.
package engine;

public interface Resource {
    Object get();
}
