/*
 * An immutable event that carries one int code and nothing else.
 */
package app.core;

// Sent by ListViewModel when the rows' data changed elsewhere (a task page read or added
// messages): the list reloads its rows.
public final class RefreshEvent {
    /**
     * The code is public and final, so receivers read it directly.
     */
    public final int code;

    public RefreshEvent(int code) {
        this.code = code;
    }
}
