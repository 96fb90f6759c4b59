// Stand-in for a library-internal list constructor that the carried code in CompatHelper.kt touches.
package collections;

public interface ListFactory {
    Object createList();
}
