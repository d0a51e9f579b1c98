/*
 * Holds an immutable record of a completed continuation: its result, the cancellation callbacks
 * attached to it and an optional cancel cause. A non-null cancelCause marks the record as
 * cancelled. invokeHandlers uses the stored handler and callback to notify a
 * CancellableContinuationImpl, handing the stored result to the callback. equals, hashCode and
 * toString cover all five fields, so records behave as values. copy builds a changed record, and
 * the masked constructor and copy$default let a caller choose per field, by bit, between a given
 * argument and a default.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompletedContinuation {
    /**
     * Value passed to the onCancellation callback by invokeHandlers, together with the cause; it
     * may be null.
     */
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    /**
     * getCancelled reports true exactly when this is non-null, whatever the other fields hold.
     */
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation,
            Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The unchecked cast holds for every call the field allows, since a function that accepts
        // any supertype of Throwable also accepts a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Calls cancelHandler first and onCancellation second, skipping whichever is null, and passes
     * cause to both. The callback is wrapped in a three-argument lambda that drops the value and
     * context it is given, and this.result is supplied as the value.
     */
    public final void invokeHandlers(CancellableContinuationImpl<?> cancellableContinuation, Throwable cause) {
        CancelHandler handler = this.cancelHandler;
        if (handler != null) {
            cancellableContinuation.callCancelHandler(handler, cause);
        }
        Function1<Throwable, Unit> callback = this.onCancellation;
        if (callback != null) {
            cancellableContinuation.callOnCancellation((th, value, context) -> callback.invoke(th), cause, this.result);
        }
    }

    // Each set bit of mask replaces the matching argument with null.
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume,
            Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 is 2 plus 4, so it clears cancelHandler and onCancellation and keeps the
        // other three arguments as passed.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation,
                (mask & 8) != 0 ? null : idempotentResume, (mask & 0x10) != 0 ? null : cancelCause);
    }

    // Each set bit of mask keeps the matching value of the given continuation.
    public static CompletedContinuation copy$default(CompletedContinuation continuation, Object result, CancelHandler cancelHandler,
            Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object unused) {
        // Example: mask 0x1E has every bit set except 1, so the result is a copy of continuation
        // in which only result takes the passed argument.
        return continuation.copy((mask & 1) != 0 ? continuation.result : result,
                (mask & 2) != 0 ? continuation.cancelHandler : cancelHandler,
                (mask & 4) != 0 ? continuation.onCancellation : onCancellation,
                (mask & 8) != 0 ? continuation.idempotentResume : idempotentResume,
                (mask & 0x10) != 0 ? continuation.cancelCause : cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation that = (CompletedContinuation) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two records
        // holding the same five values compare equal.
        if (!Intrinsics.areEqual(result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelHandler, that.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCancellation, that.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(idempotentResume, that.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelCause, that.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object resultValue = result;
        // Each field's hash is added and the total is multiplied by 31, in field order, with null
        // counting as 0. Example: if result hashes to 1 and the other fields are null, the steps
        // give 31, 961, 29791 and 923521.
        int hash = (resultValue == null ? 0 : resultValue.hashCode()) * 31;
        CancelHandler handler = cancelHandler;
        hash = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        Function1<Throwable, Unit> callback = onCancellation;
        hash = (hash + (callback == null ? 0 : callback.hashCode())) * 31;
        Object resume = idempotentResume;
        hash = (hash + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = cancelCause;
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation="
                + onCancellation + ", idempotentResume=" + idempotentResume
                + ", cancelCause=" + cancelCause + ")";
    }

    public final CompletedContinuation copy(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation,
            Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final boolean getCancelled() {
        return this.cancelCause != null;
    }
}
