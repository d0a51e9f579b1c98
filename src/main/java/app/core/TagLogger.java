package app.core;

/**
 * Receives a result code together with its description.
 */
public interface TagLogger {
    /**
     * @param resultCode the result code
     * @param desc the description of the result
     */
    void onResult(String resultCode, String desc);
}
