/*
 * LockFreeTaskQueue of DelayedTask, created by passing false to its constructor.
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class DisabledPool extends LockFreeTaskQueue<DelayedTask> {

    public DisabledPool() {
        super(false);
    }
}
