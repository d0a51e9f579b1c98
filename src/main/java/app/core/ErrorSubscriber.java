package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class ErrorSubscriber extends AbstractCoroutine<Unit> {
    public ErrorSubscriber(CoroutineContext coroutineContext, boolean active) {
        // Always passes true as the middle base argument; active is forwarded unchanged.
        super(coroutineContext, true, active);
    }

    // Hands the exception to the context's handler and reports it as handled.
    @Override
    public boolean handleJobException(Throwable throwable) {
        CoroutineExceptions.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
