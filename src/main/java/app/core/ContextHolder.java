/*
 * Declares a single accessor through which an implementer exposes its CoroutineContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContextHolder {
    CoroutineContext getCoroutineContext();
}
