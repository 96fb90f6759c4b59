// Stand-in for a component runtime factory that the carried code in TaggedWrapper.kt touches.
package runtime;

public interface InstanceFactory {
    Object get();
}
