/*
 * Describes one message for a Target. The caller fills in type and payload, then calls send, which
 * freezes the message and hands it to the Sender. Whoever delivers it later calls markAsProcessed,
 * which records the outcome and wakes any thread waiting in blockUntilDelivered. Both of those
 * methods synchronize on the message itself, and the wait uses the supplied Clock to track its
 * timeout.
 */
package app.core;

import static com.google.android.exoplayer2.util.Assertions.checkArgument;
import static com.google.android.exoplayer2.util.Assertions.checkState;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;

public final class PlayerMessage {

    public interface Sender {

        void send(PlayerMessage message);
    }

    public interface Target {

        void handleMessage(int messageType, @Nullable Object payload) throws PlaybackException;
    }

    public final Sender sender;
    public final Target target;
    public final Timeline handlerWrapper;
    public final Clock clock;

    public Looper looper;
    public int type;
    @Nullable public Object payload;
    public int windowIndex;
    public long positionMs;
    public boolean deleteAfterDelivery;
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;
    public boolean isDeleted;

    /**
     * deleteAfterDelivery starts true, which is what send requires while positionMs keeps its
     * unset value.
     */
    public PlayerMessage(
            Sender sender,
            Target target,
            Timeline defaultClock,
            int defaultWindowIndex,
            Clock callbackClock,
            Looper defaultLooper) {
        this.sender = sender;
        this.target = target;
        this.handlerWrapper = defaultClock;
        this.looper = defaultLooper;
        clock = callbackClock;
        windowIndex = defaultWindowIndex;
        // No position set yet.
        positionMs = -9223372036854775807L;
        deleteAfterDelivery = true;
    }

    /**
     * A second call throws IllegalStateException. With no position set, deleteAfterDelivery must
     * still be true, or IllegalArgumentException is thrown.
     */
    public PlayerMessage send() {
        checkState(!isSent);
        if (positionMs == -9223372036854775807L) {
            checkArgument(deleteAfterDelivery);
        }
        isSent = true;
        sender.send(this);
        return this;
    }

    public PlayerMessage setPayload(@Nullable Object payload) {
        // Setters only work before send; afterwards they throw IllegalStateException.
        checkState(!isSent);
        this.payload = payload;
        return this;
    }

    public PlayerMessage setType(int messageType) {
        checkState(!isSent);
        type = messageType;
        return this;
    }

    public synchronized boolean isDeleted() {
        return isDeleted;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // OR-ing keeps a true result from being cleared by a later call that passes false.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        notifyAll();
    }

    public boolean getDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    public long getPositionMs() {
        return positionMs;
    }

    public Target getTarget() {
        return target;
    }

    @Nullable
    public Object getPayload() {
        return payload;
    }

    public Timeline getHandler() {
        return handlerWrapper;
    }

    public Looper getLooper() {
        return looper;
    }

    public int getType() {
        return type;
    }

    public int getWindowIndex() {
        return windowIndex;
    }
    public synchronized boolean blockUntilDelivered(long timeoutMs)
            throws InterruptedException, TimeoutException {
        checkState(isSent);
        // Calling this from the looper's own thread throws IllegalStateException.
        checkState(looper.getThread() != Thread.currentThread());
        // Example: a timeout of 500 at clock 1000 gives a deadline of 1500. Waking at 1200 leaves
        // 300 ms, recomputed from the clock so that early wakeups don't extend the total wait.
        long deadlineMs = clock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        while (!isProcessed && remainingMs > 0) {
            clock.onThreadBlocked();
            wait(remainingMs);
            remainingMs = deadlineMs - clock.elapsedRealtime();
        }
        // A timeout of zero or less skips the loop, so an unprocessed message throws at once.
        if (!isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
        return isDelivered;
    }
}
