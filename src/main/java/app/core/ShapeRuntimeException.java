/*
 * An unchecked exception that only passes its nullable message to RuntimeException.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ShapeRuntimeException extends RuntimeException {
    public ShapeRuntimeException(@Nullable String message) {
        super(message);
    }
}
