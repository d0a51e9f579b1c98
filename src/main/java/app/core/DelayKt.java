/*
 * Suspends the calling coroutine for a given time. delay wraps the continuation in a cancellable
 * one and asks a Delay-capable dispatcher to resume it after the time has passed. It then returns
 * either the suspension marker or Unit. getDispatcherOrDefault picks that dispatcher from the
 * coroutine context, or the default one when the context has none.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.Delay;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;

public final class DelayKt {
    public static final Object delay(long time, Continuation<? super Unit> continuation) {
        // Zero or negative time returns Unit at once without suspending, so delay(0) and delay(-5)
        // both finish immediately.
        if (time <= 0) {
            return Unit.INSTANCE;
        }
        // Wraps the intercepted continuation, so the later resume runs through the context's
        // dispatcher rather than the raw continuation.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Ties this wait to the coroutine's job before any resume is scheduled.
        cancellable.initCancellability();
        // Long.MAX_VALUE means waiting forever, so no resume is scheduled
        if (time < Long.MAX_VALUE) {
            Delay dispatcher = getDispatcherOrDefault(cancellable.getContext());
            dispatcher.scheduleResumeAfterDelay(time, cancellable);
        }
        // COROUTINE_SUSPENDED here means the resume has not happened yet; the marker is passed
        // back so the caller suspends.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Reports the suspension to the debug probes before the marker is returned.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the context's interceptor only when it implements Delay; a missing interceptor, or one
     * without Delay, falls back to the default delay.
     */
    public static final Delay getDispatcherOrDefault(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay dispatcher;
        if (element instanceof Delay) {
            dispatcher = (Delay) element;
        } else {
            dispatcher = null;
        }
        if (dispatcher == null) {
            return DefaultExecutorKt.getDefaultDelay();
        }
        return dispatcher;
    }
}
