/*
 * Keeps one tracker for the whole process, and passes each MotionEvent it is given to
 * TouchEventRecorder together with its single TouchRecord.
 */
package app.core;

import android.view.MotionEvent;

/**
 * Captures the touches the app's windows see (WindowCallbackWrapper passes each press and release)
 * into one TouchRecord, for ad click reports.
 */
public final class AdTouchTracker {
    private static final AdTouchTracker INSTANCE = new AdTouchTracker();

    /**
     * The reference never changes, so every handleTouch call passes this same object to
     * recordTouch.
     */
    public final TouchRecord touch = new TouchRecord();

    private AdTouchTracker() {
    }

    public static AdTouchTracker getInstance() {
        return INSTANCE;
    }

    public void handleTouch(MotionEvent event) {
        TouchEventRecorder.recordTouch(event, touch);
    }
}
