/*
 * Declares a coroutine continuation: its context and a resume-with-result callback.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public abstract interface Continuation<T> {
    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object result);
}
