/*
 * Adds five boolean Kotlin modifier queries to a callable Kotlin function type.
 */
package app.core;

import kotlin.Function;

public interface FunctionDescriptor<R> extends FunctionCallable<R>, Function<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
