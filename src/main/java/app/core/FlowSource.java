package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Generic source; the collector may accept any supertype of T.
 */
public interface FlowSource<T> {
  /** Collects values from this source into {@code collector}. */
  Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
