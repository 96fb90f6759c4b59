/*
 * Base for suspend lambdas that reports its arity through FunctionBase. When it has no completion,
 * toString renders it as a lambda rather than as a continuation.
 */
package coroutines.jvm.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : SuspendContinuation(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString()
}
