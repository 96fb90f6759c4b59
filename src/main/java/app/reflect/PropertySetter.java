/*
 * Setter type joining SetterBase and SetterFunction; it declares no members of its own.
 */
package app.reflect;

import functions.SetterFunction;

public interface PropertySetter extends SetterBase, SetterFunction {
}
