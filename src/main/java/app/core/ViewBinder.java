/*
 * Callback interface with one method, which receives the inflated view and an Event.
 */
package app.core;

import android.view.View;

/** Guide overlay: called once the overlay's layout is inflated, with the overlay's controller. */
public interface ViewBinder {
    void onViewReady(View view, Event event);
}
