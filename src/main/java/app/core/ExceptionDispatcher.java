package app.core;

import java.util.List;
import java.util.ServiceLoader;
import kotlin.Unit;

public final class ExceptionDispatcher {
    public static final List<ExceptionHandler> handlers = SequenceCollections.toList(SequenceFactory.asSequence(ServiceLoader.load(ExceptionHandler.class,
            ExceptionHandler.class.getClassLoader()).iterator()));

    public static final void dispatchException(TaskContext context, Throwable e) {
        for (ExceptionHandler exceptionHandler : handlers) {
            try {
                exceptionHandler.handleException(context, e);
            } catch (Throwable handlerError) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptions.combineExceptions(e, handlerError));
            }
        }
        Thread currentThread = Thread.currentThread();
        try {
            CallResult.Companion companion = CallResult.INSTANCE;
            ErrorUtils.addSuppressed(e, new CallException(context));
            CallResult.of(Unit.INSTANCE);
        } catch (Throwable failure) {
            CallResult.Companion companion = CallResult.INSTANCE;
            CallResult.of(CallResultFactory.createFailure(failure));
        }
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
