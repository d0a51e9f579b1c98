package app.core;

import app.core.mq;
import app.core.ug2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Generic source; the collector may accept any supertype of T.
 */
public interface FlowSource<T> {
  /** Collects values from this source into {@code collector}. */
  Object collect(FlowCollector<? super T> collector, mq<? super ug2> continuation);
}
