package app.coroutine;

import app.coroutine.base.RestrictedCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class RestrictedLambdaCoroutine extends RestrictedCoroutine {
    public RestrictedLambdaCoroutine(Continuation continuation) {
        super(continuation);
    }

    /**
     * Returns the incoming result unchanged once ResultKt.throwOnFailure has accepted it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
