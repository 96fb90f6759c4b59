// Stand-in for an injection provider that the carried code in TaggedWrapper.kt touches.
package inject;

public interface InstanceProvider {
    Object get();
}
