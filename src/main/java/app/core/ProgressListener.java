/*
 * Callback for reporting numeric progress, or a failure with a message.
 */
package app.core;

public interface ProgressListener {
    void onProgress(long progress);

    void onFail(String message);
}
