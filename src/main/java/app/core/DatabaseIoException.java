/*
 * Wraps an Android SQLException as an IOException and keeps it as the cause.
 */
package app.core;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseIoException extends IOException {
    public DatabaseIoException(SQLException cause) {
        super(cause);
    }
}
