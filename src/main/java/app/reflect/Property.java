/*
 * A readable property exposing its current value, its delegate and its getter object.
 */
package app.reflect;

import functions.ValueFunction;

public interface Property extends PropertyBase, ValueFunction {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
