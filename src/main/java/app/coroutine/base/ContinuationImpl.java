package app.coroutine.base;

import kotlin.coroutines.Continuation;

/**
 * The Kotlin stdlib's ContinuationImpl under the name this copy uses.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation continuation) {
        super(continuation);
    }
}
