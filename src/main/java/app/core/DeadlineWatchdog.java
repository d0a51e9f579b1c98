/*
 * Starts its own thread in the constructor. The thread waits up to timeoutMs for doneLatch to be
 * counted down. If the wait runs out or is interrupted, it calls onDeadline on the target, but
 * only if the weak reference still holds the target. Counting down doneLatch before the timeout
 * prevents the callback.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DeadlineWatchdog extends Thread {

    public final WeakReference<DeadlineTarget> targetRef;
    public final long timeoutMs;
    public final CountDownLatch doneLatch;
    public boolean timedOut;

    public DeadlineWatchdog(DeadlineTarget target, long timeoutMs) {
        this.targetRef = new WeakReference<>(target);
        this.timeoutMs = timeoutMs;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        try {
            if (!doneLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                onTimeout();
            }
        } catch (InterruptedException e) {
            onTimeout();
        }
    }

    public final void onTimeout() {
        DeadlineTarget target = targetRef.get();
        if (target != null) {
            target.onDeadline();
            // timedOut is set only after the target was actually notified, so it stays false if
            // the target had already been collected.
            timedOut = true;
        }
    }
}
