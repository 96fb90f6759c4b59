/*
 * Callable2 plus the const and lateinit queries shared by properties.
 */
package app.reflect;

public interface PropertyBase extends Callable2 {
    boolean isConst();

    boolean isLateinit();
}
