/*
 * Callback that accepts a Kotlin block to run asynchronously.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface ResultListener {
    void runAsync(Function0<Unit> function0);
}
