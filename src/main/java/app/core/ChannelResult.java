/*
 * Encodes a channel operation's outcome as a bare Object: a plain value means success, the shared
 * Failed instance means an empty result, and a Closed instance carries the cause of closing.
 * Factory builds these encodings without wrapping, the static *_impl methods inspect them, and
 * box_impl wraps one in a ChannelResult only when an object with equals and hashCode is needed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelResult<T> {
    /**
     * Shared factory; the null argument picks the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final Failed failed = new Failed();
    public final Object value;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final <E> Object closed(Throwable cause) {
            // A new Closed is made on each call, so closed results compare by cause through
            // Closed.equals rather than by identity.
            return ChannelResult.constructor_impl(new Closed(cause));
        }

        public final <E> Object success(E value) {
            return ChannelResult.constructor_impl(value);
        }

        public final <E> Object empty() {
            // Every empty result is the same Failed singleton, so instanceof Failed matches it
            // along with every Closed.
            return ChannelResult.constructor_impl(ChannelResult.getFailed());
        }
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        public boolean equals(Object other) {
            // Null-safe cause comparison, so two Closed with null causes are equal and both hash
            // to 0.
            return (other instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
        }

        public int hashCode() {
            Throwable cause = this.cause;
            return cause == null ? 0 : cause.hashCode();
        }

        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws E {
        // The cast is erased at run time, so any throwable, checked or not, leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (E) exception;
    }

    public ChannelResult(Object value) {
        this.value = value;
    }

    public static class Failed {
        public String toString() {
            return "Failed";
        }
    }

    public static final ChannelResult box_impl(Object value) {
        return new ChannelResult<>(value);
    }

    public static final Failed getFailed() {
        return failed;
    }

    public static final boolean isClosed_impl(Object result) {
        return result instanceof Closed;
    }

    public static final Object getOrNull_impl(Object result) {
        // Gives null for both empty and closed results; a success that holds null also gives null,
        // so the three cannot be told apart here.
        return !(result instanceof Failed) ? result : null;
    }

    public static final Throwable exceptionOrNull_impl(Object result) {
        Closed closed = result instanceof Closed ? (Closed) result : null;
        if (closed != null) {
            return closed.cause;
        }
        return null;
    }

    public final Object getValue() {
        return this.value;
    }

    public static <T> Object constructor_impl(Object value) {
        return value;
    }

    /**
     * Success returns the value; a closed result with a cause rethrows that exact throwable; an
     * empty result, or a closed one whose cause is null, throws IllegalStateException whose
     * message ends with the result, e.g. "...result: Failed".
     */
    public static final Object getOrThrow_impl(Object $this) {
        if (!($this instanceof Failed)) {
            return $this;
        }
        if (($this instanceof Closed) && ((Closed) $this).cause != null) {
            throw sneakyThrow(((Closed) $this).cause);
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Trying to call 'getOrThrow' on a failed channel result: ", $this).toString());
    }

    /**
     * Anything not Closed, including the empty Failed marker, is shown as a value:
     * describe(getFailed()) gives "Value(Failed)".
     */
    public static String describe(Object result) {
        if (result instanceof Closed) {
            return ((Closed) result).toString();
        }
        return "Value(" + result + ")";
    }

    public static int hashCode_impl(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public boolean equals(Object other) {
        return equals_impl0(this.value, other);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    /**
     * True only when obj2 is a boxed ChannelResult whose value equals obj under a null-safe
     * comparison; a raw unboxed value is never equal.
     */
    public static boolean equals_impl0(Object obj, Object obj2) {
        if (!(obj2 instanceof ChannelResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(obj, ((ChannelResult) obj2).getValue())) {
            return false;
        }
        return true;
    }

    public String toString() {
        return describe(this.value);
    }
}
