/*
 * Static guards that throw unchecked exceptions when a condition is not met.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@SuppressWarnings("ConstantConditions")
public final class Preconditions2 {
    public static void checkState(@NonNull String str) {
        // The failure depends only on StateGuard.shouldFail(), not on any argument; str is used
        // only as the exception message.
        if (StateGuard.shouldFail()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            // No message is attached, so the stack trace is the only clue to which argument
            // failed.
            throw new IllegalArgumentException();
        }
    }

    @EnsuresNonNull("#1")
    public static <T> @NonNull T checkNotNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
