// Stand-in for the Kotlin stdlib's BaseContinuationImpl that the carried code in
// SuspendContinuation.kt and SuspendLambda.kt touches.
package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase implements Continuation<Object> {
    private final Continuation<Object> completion;

    public ContinuationBase(Continuation<Object> completion) {
        this.completion = completion;
    }

    public Continuation<Object> getCompletion() {
        return completion;
    }

    protected void releaseIntercepted() {
    }
}
