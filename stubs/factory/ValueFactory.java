// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package factory;

public interface ValueFactory {
    Object create();
}
