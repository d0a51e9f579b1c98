/*
 * A send-channel element that carries an onUndelivered callback, together with the element and
 * continuation handed to the superclass. The callback runs after a successful remove, or whenever
 * callUndeliveredHandler is called.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class UndeliveredElement<E> extends AbstractSendChannel<E> {
    public final Function1<E, Unit> onUndelivered;

    public UndeliveredElement(E e, CancellableContinuation<? super Unit> continuation, Function1<? super E, Unit> function1) {
        super(e, continuation);
        this.onUndelivered = (Function1<E, Unit>) function1;
    }

    @Override
    public boolean remove() {
        // The handler runs only when the superclass reports the removal succeeded; a failed remove
        // returns false and leaves the handler uncalled.
        if (!super.remove()) {
            return false;
        }
        callUndeliveredHandler();
        return true;
    }

    @Override
    public void callUndeliveredHandler() {
        Function1<E, Unit> function1 = this.onUndelivered;
        E e = (E) getElement();
        // The handler receives the stored element together with the waiting continuation's
        // coroutine context.
        CoroutineContext context = continuation.getContext();
        UndeliveredHandler.callUndeliveredElement(function1, e, context);
    }
}
