/*
 * Runs queued tasks on whichever thread calls runNextTask. It counts users in one long, and calls
 * shutdown once the count falls to zero, provided an ordinary use was ever registered. Ordinary
 * uses add 1 and unconfined uses add 2^32, so both kinds share refCount without mixing. dispatch
 * only enqueues, and nothing runs until a caller drains the queue.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlin.collections.ArrayDeque;

public abstract class RefCountedDispatcher extends CoroutineDispatcher {
    public ArrayDeque<DispatchedTask<?>>
            queue;

    public long refCount;

    public boolean shutdownRequested;

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // Validates the argument but returns this dispatcher unchanged, so no separate limit
        // applies.
        ParallelismChecks.checkParallelism(parallelism);
        return this;
    }

    // An unconfined use weighs 2^32, any other use weighs 1.
    public final long useCountDelta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final boolean isUnconfinedActive() {
        // True once any unconfined use is counted. One unconfined use plus three ordinary ones
        // gives 4294967299, which is at least 2^32; three ordinary uses alone give 3.
        return refCount >= useCountDelta(true);
    }

    public final void incrementUseCount(boolean unconfined) {
        refCount += useCountDelta(unconfined);
        if (!unconfined) shutdownRequested = true;
    }

    public static void incrementUseCountDefault(RefCountedDispatcher dispatcher, boolean unconfined, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        } else {
            // Bit 1 of the mask means the caller left unconfined out, which makes it default to
            // false.
            if ((mask & 1) != 0) {
                unconfined = false;
            }

            dispatcher.incrementUseCount(unconfined);
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        refCount -= useCountDelta(unconfined);
        // Reaching zero or below calls shutdown only if an ordinary use was ever added.
        if (refCount > 0) return;
        if (shutdownRequested) shutdown();
    }

    public static void decrementUseCountDefault(RefCountedDispatcher dispatcher, boolean unconfined, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        } else {
            if ((mask & 1) != 0) {
                unconfined = false;
            }

            dispatcher.decrementUseCount(unconfined);
        }
    }

    public final void dispatch(DispatchedTask<?> block) {
        ArrayDeque<DispatchedTask<?>> q = queue;
        // The queue is created on the first dispatch and kept afterwards.
        if (q == null) q = new ArrayDeque<>();
        q.add(block);
        queue = q;
    }

    public final boolean isQueueEmpty() {
        ArrayDeque<DispatchedTask<?>> q = queue;
        return q == null || q.isEmpty();
    }

    public final boolean runNextTask() {
        ArrayDeque<DispatchedTask<?>> q = queue;
        if (q == null) return false;
        DispatchedTask<?> t = q.removeFirstOrNull();
        if (t == null) return false;
        t.run();
        return true;
    }

    public long processNextTask() {
        // Returning 0 means more work may be ready now; Long.MAX_VALUE means nothing ran.
        if (!runNextTask()) return Long.MAX_VALUE;
        return 0L;
    }

    public boolean isActive() {
        return false;
    }

    public void shutdown() {
    }

    public long getNextTime() {
        return isQueueEmpty() ? 9223372036854775807L : 0L;
    }
}
