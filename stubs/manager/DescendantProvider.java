// Stand-in for Glide's request manager tree node that the carried code in TaggedWrapper.kt touches.
package manager;

public interface DescendantProvider {
}
