/*
 * Combines PropertyBase with PropertyFunction and declares no members of its own.
 */
package app.reflect;

import functions.PropertyFunction;

public interface Property1 extends PropertyBase, PropertyFunction {
}
