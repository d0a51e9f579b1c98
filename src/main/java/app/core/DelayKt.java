package app.core;

import kotlin.Unit;

public final class DelayKt {
    public static final Object delay(long time, Continuation<? super Unit> continuation) {
        if (time <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuation2 cancellable = new CancellableContinuation2(ContinuationUtils.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Long.MAX_VALUE means waiting forever, so no resume is scheduled
        if (time < Long.MAX_VALUE) {
            CancellableContinuation dispatcher = getDispatcherOrDefault(cancellable.getContext());
            dispatcher.scheduleResumeAfterDelay(time, cancellable);
        }
        Object result = cancellable.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbes.probeCoroutineSuspended(continuation);
        }
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final CancellableContinuation getDispatcherOrDefault(Call context) {
        Call.Element element = context.get(DelayKey.KEY);
        CancellableContinuation dispatcher;
        if (element instanceof CancellableContinuation) {
            dispatcher = (CancellableContinuation) element;
        } else {
            dispatcher = null;
        }
        if (dispatcher == null) {
            return NonCancellable.defaultDelay();
        }
        return dispatcher;
    }
}
