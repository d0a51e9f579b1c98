/*
 * Base for runnable tasks that carry a delay in milliseconds and a boolean flag; the no-argument
 * constructor uses zero delay and TasksKt.NonBlockingContext.
 */
package app.core;

import kotlinx.coroutines.scheduling.TasksKt;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public boolean dispatcher;

    public DelayedTask(long j, boolean executor2) {
        this.delayMillis = j;
        this.dispatcher = executor2;
    }

    public DelayedTask() {
        this(0L, TasksKt.NonBlockingContext);
    }
}
