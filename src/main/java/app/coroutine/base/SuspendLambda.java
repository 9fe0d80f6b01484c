package app.coroutine.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The Kotlin stdlib's suspend lambda base under the name this copy uses; it is given the context
 * it runs in where the stdlib's is given its arity.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLambda(CoroutineContext context, Continuation continuation) {
        super(continuation, context);
    }
}
