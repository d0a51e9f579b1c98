/*
 * Pairs an error code with a message for the ad failure callbacks; both fields are immutable.
 */
package app.core;

/** Why an ad could not be loaded or shown: a code (0 when the caller gives none) and a message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(String message) {
        // The one-argument form sets the code to 0, so a code of 0 also means no code was given.
        this(0, message);
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
