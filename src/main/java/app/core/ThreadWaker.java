/*
 * wakeUp does nothing when called on the owner thread itself. From any other thread it calls
 * ThreadSignal.signal and then unparks the owner. postDelayed passes tasks to the shared
 * DelayedTaskExecutor without involving the owner thread.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadWaker extends RefCountedDispatcher{
    public abstract Thread getOwnerThread();


    public final void wakeUp() {
        Thread ownerT = getOwnerThread();
        if (Thread.currentThread() != ownerT) {
            ThreadSignal.signal();
            LockSupport.unpark(ownerT);
        }
    }

    public void postDelayed(long delay, TaskQueue.Task command) {
        DelayedTaskExecutor.INSTANCE.schedule(delay, command);
    }
}
