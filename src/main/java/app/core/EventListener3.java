/*
 * Callback interface that may be invoked on any thread. It delivers an Event whose only content is
 * an optional message string.
 */
package app.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventListener3 {
    @AnyThread
    void onEvent(@NonNull Event event);

    final class Event {
        @Nullable
        public final String message;

        public Event(@Nullable String message) {
            this.message = message;
        }
    }
}
