/*
 * Defines a CancellationException tied to a cancelled Job that records no stack and compares by
 * message, job and cause.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
    /**
     * The job that was cancelled.
     */
    public final Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // Sets the cause only when one is given, since super(message) leaves it unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    // no stack trace is captured for this exception
    @Override
    public Throwable fillInStackTrace() {
        // Skips the superclass stack walk, so getStackTrace returns a zero-length array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual compares null-safely, so two instances with null causes can still be
        // equal.
        return other == this
                || other instanceof JobCancellationException
                && Intrinsics.areEqual(((JobCancellationException) other).getMessage(), getMessage())
                && Intrinsics.areEqual(((JobCancellationException) other).job, job)
                && Intrinsics.areEqual(((JobCancellationException) other).getCause(), getCause());
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        // Requires a non-null message; the result is (message hash * 31 + job hash) * 31 plus the
        // cause hash, or plus 0 when there is no cause.
        Intrinsics.checkNotNull(message);
        int result = (message.hashCode() * 31 + job.hashCode()) * 31;
        Throwable cause = getCause();
        return result + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }
}
