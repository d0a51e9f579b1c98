/*
 * Defines an IOException that carries an int error code, set by every constructor, and a static
 * helper that searches a cause chain for code 2008.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An {@link IOException} that carries an error code.
 */
public class CodedIOException extends IOException {
    /**
     * Walks error and then each getCause link, returning true at the first CodedIOException whose
     * code is 2008; other codes and other types are skipped, and a null input or the end of the
     * chain gives false.
     */
    public static boolean isErrorCodeInChain(IOException error) {
        for (Throwable check = error; check != null; check = check.getCause()) {
            if (check instanceof CodedIOException && ((CodedIOException) check).errorCode == 2008) {
                return true;
            }
        }
        return false;
    }


    public final int errorCode;

    public CodedIOException(int errorCode) {
        this.errorCode = errorCode;
    }

    public CodedIOException(@Nullable String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedIOException(@Nullable Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public CodedIOException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
