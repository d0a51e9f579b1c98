/*
 * Declares four no-argument fragment lifecycle callbacks with no defaults, so an implementor must
 * handle all four.
 */
package app.core;

/** Told of a fragment's lifecycle by ForwardingFragment. */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();

    void onDestroyView();
}
