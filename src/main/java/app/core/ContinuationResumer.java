/*
 * Adapts a continuation to a one-argument callback: invoking it with a Throwable routes to
 * resumeWithException, which resumes the stored continuation with Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.Result;

public final class ContinuationResumer extends Function12 {
    public final Continuation<Unit> continuation;

    public ContinuationResumer(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        resumeWithException((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void resumeWithException(Throwable th) {
        Continuation<Unit> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
