/*
 * Getter type joining GetterBase and ValueFunction; it declares no members of its own.
 */
package app.reflect;

import functions.ValueFunction;

public interface PropertyGetter extends GetterBase, ValueFunction {
}
