/*
 * Callable2 plus function-only modifier queries; isSuspend is redeclared with the same signature.
 */
package app.reflect;

import base.FunctionBase;

public interface Function extends Callable2, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.reflect.Callable2
    boolean isSuspend();
}
