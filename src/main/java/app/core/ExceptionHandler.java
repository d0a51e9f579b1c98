/*
 * Coroutine context element that receives a throwable together with the context it arose in; the
 * nested singleton key identifies this element within a CoroutineContext.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    public static final DefaultHandler defaultHandler = DefaultHandler.instance;

    void handleException(CoroutineContext call, Throwable th) throws IllegalAccessException, InvocationTargetException;

    public static final class DefaultHandler implements CoroutineContext.Key<ExceptionHandler> {
        public static final DefaultHandler instance = new DefaultHandler();
    }
}
