/*
 * Builds a CancellationException that carries the given message, and attaches the given throwable
 * as its cause.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationFactory {
    public static final CancellationException createCancellation(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

}
