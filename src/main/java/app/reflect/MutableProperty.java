/*
 * A Property that can also be written, either directly or through its setter.
 */
package app.reflect;

public interface MutableProperty extends Property, PropertyBase {
    PropertySetter getSetter();

    void set(Object obj);
}
