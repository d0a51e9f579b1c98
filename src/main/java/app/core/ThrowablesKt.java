package app.core;

import kotlin.internal.PlatformImplementationsKt;

public class ThrowablesKt {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Preconditions.checkNotNullParameter($this$addSuppressed, "<this>");
        Preconditions.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the same
        // exception is skipped.
        if ($this$addSuppressed != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }
    }
}
