package app.core;

import app.core.mq;
import app.core.ug2;

/**
 * Generic source; the collector may accept any supertype of T.
 */
public interface FlowSource<T> {
  /** Collects values from this source into {@code collector}. */
  Object collect(Scope<? super T> collector, mq<? super ug2> continuation);
}
