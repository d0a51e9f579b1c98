/*
 * Routes a coroutine exception to the handler found in the coroutine context. If there is no
 * handler, or the handler throws, it falls back to ExceptionDispatcher. When the handler throws,
 * combineExceptions wraps the new throwable and attaches the original to it as suppressed.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptions {
    public static final Throwable combineExceptions(
            Throwable originalException,
            Throwable thrownException
    ) {

        // If both are the same object there is nothing to combine, so it is returned unchanged.
        if (originalException == thrownException) {
            return originalException;
        }

        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        ThrowablesKt.addSuppressed(runtimeException, originalException);

        return runtimeException;
    }

    public static final void handleCoroutineException(
            CoroutineContext context,
            Throwable exception
    ) {

        try {
            ExceptionHandler exceptionHandler = context.get(ExceptionHandler.defaultHandler);

            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, exception);
                return;
            }

        } catch (Throwable throwable) {
            ExceptionDispatcher.dispatchException(context, combineExceptions(exception, throwable));
            return;
        }
        // Reached only when the context holds no handler.
        ExceptionDispatcher.dispatchException(context, exception);
    }
}
