// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package callback;

public interface EventCallback {
}
