package app.coroutine;

import app.coroutine.base.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class LambdaCoroutine extends SuspendLambda {
    public LambdaCoroutine(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    /**
     * Passes the given context on to SuspendLambda, then returns the result unchanged once
     * ResultKt.throwOnFailure accepts it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
