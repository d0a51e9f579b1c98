/*
 * Specializes BaseChannel with fixed answers: never full and never closed by its own check, plus
 * custom close and offer handling. On close, pending senders arrive as a single object or as an
 * ArrayList. Each one is either resumed with the closed receiver or, if it is a Closed.Value,
 * handed to the undelivered-element callback, and any collected error is thrown at the end. An
 * offer retries through the select path until the base reports a receiver or closure.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class UnlimitedQueueChannel<E> extends BaseChannel<E> {

    public UnlimitedQueueChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isBufferAlwaysEmpty() { return true; }

    @Override
    public final boolean isBufferAlwaysFull() { return true; }

    @Override
    public final boolean isFull() { return false; }

    @Override
    public final boolean isClosed() { return false; }

    // Resumes the pending sends with the close token, last one first; elements carrying an
    // undelivered-element handler are reported to it and the collected error is rethrown.
    @Override
    public void onCloseIdempotent(Object list, Receiver<?> closed) {
        UndeliveredException undeliveredElementException = null;
        if (list != null) {
            if (!(list instanceof ArrayList)) {
                Sendable element = (Sendable) list;
                if (element instanceof Closed.Value) {
                    Function1 handler = onUndeliveredElement;
                    if (handler != null) {
                        undeliveredElementException = UndeliveredHandler.callUndelivered(handler,
                                ((Closed.Value) element).value, null);
                    }
                } else {
                    element.completeResume(closed);
                }
            } else {
                ArrayList sendables = (ArrayList) list;
                // Walks from the end back to index 0, so the last-added sender is handled first.
                for (int i = sendables.size() - 1; i >= 0; i--) {
                    Sendable elem = (Sendable) sendables.get(i);
                    if (elem instanceof Closed.Value) {
                        Function1 handler = onUndeliveredElement;
                        if (handler == null) {
                            undeliveredElementException = null;
                        } else {
                            // Passes the error gathered so far along with the value; the returned
                            // value becomes the new gathered error.
                            undeliveredElementException = UndeliveredHandler.callUndelivered(handler,
                                    ((Closed.Value) elem).value, undeliveredElementException);
                        }
                    } else {
                        elem.completeResume(closed);
                    }
                }
            }
        }
        // Thrown only after the loop has visited every sender.
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }

    @Override
    public Object offerInternal(E element) {
        Object result;
        // Repeats while the base offer answers RETRY and the select-style offer returns neither
        // null nor a Receiver.
        while (true) {
            result = super.offerInternal(element);
            MarkerToken closedMarker = Markers.CLOSED;
            if (result == closedMarker) {
                return closedMarker;
            }
            if (result != Markers.RETRY) {
                break;
            }
            // On RETRY, tries offerSelectInternal: null is treated as closed, a Receiver is
            // returned directly, and any other token repeats the base offer.
            Sender<?> token = offerSelectInternal(element);
            if (token == null) {
                return closedMarker;
            }
            if (token instanceof Receiver) {
                return token;
            }
        }
        // A result that leaves the loop must be the Receiver that took the element; anything else,
        // such as an unexpected marker object, is an illegal state.
        if (!(result instanceof Receiver)) {
            throw new IllegalStateException(Intrinsics.stringPlus("Invalid offerInternal result ", result).toString());
        }
        return result;
    }
}
