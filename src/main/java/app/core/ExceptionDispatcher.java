/*
 * Reports a coroutine exception to every ExceptionHandler found by ServiceLoader, then to the
 * current thread's uncaught-exception handler. A handler that throws does not stop the others.
 */
package app.core;

import java.util.List;
import java.util.ServiceLoader;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ExceptionsKt;

public final class ExceptionDispatcher {
    /**
     * Built once when the class is initialised, using the handler interface's own class loader.
     * Providers added later are not seen.
     */
    public static final List<ExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(ExceptionHandler.class,
            ExceptionHandler.class.getClassLoader()).iterator()));

    public static final void dispatchException(CoroutineContext context, Throwable e) {
        for (ExceptionHandler exceptionHandler : handlers) {
            try {
                exceptionHandler.handleException(context, e);
            } catch (Throwable handlerError) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptions.combineExceptions(e, handlerError));
            }
        }
        Thread currentThread = Thread.currentThread();
        // Attaches the coroutine context to e as a suppressed diagnostic exception. If that attach
        // step fails, the failure is caught and dropped.
        try {
            Result.Companion companion = Result.Companion;
            ExceptionsKt.addSuppressed(e, new DiagnosticCoroutineContextException(context));
        } catch (Throwable failure) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(failure);
        }
        // Runs after all handlers, so the thread's handler always receives e, even when registered
        // handlers have already seen it.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
