// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package inject;

public interface Provider {
}
