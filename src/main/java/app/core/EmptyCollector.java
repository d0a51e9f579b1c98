/*
 * A stateless flow collector whose emit drops each value and returns Unit.INSTANCE at once;
 * callers share its single static instance.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Collector that ignores every emitted value. */
public final class EmptyCollector implements FlowCollector<Object> {
  public static final EmptyCollector instance = new EmptyCollector();

  @Override
  public Object emit(Object value, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
