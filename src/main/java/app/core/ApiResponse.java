/*
 * Holds one answer's status code, message and payload; only code 200 counts as success, and any
 * other code, such as 0 or 201, is a failure.
 */
package app.core;

/** The server's envelope of the ConfigApi answers: code, messageInfo and the payload data. */
public class ApiResponse<T> {
    public int code;
    public String messageInfo;
    public T data;

    public T getValue() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
