/*
 * Callback interface with one method that receives a String result.
 */
package app.core;

public interface StringCallback {
    void onResult(String result);
}
