/*
 * Cancellable link to a parent coroutine Job, notified of child cancellation.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface JobHandle extends Cancellable {

    Job getParent();

    boolean onChildCancelled(Throwable cause);
}
