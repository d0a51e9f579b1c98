package app.core;

import android.view.MotionEvent;

/**
 * Captures the touches the app's windows see (WindowCallbackWrapper passes each press and release)
 * into one TouchRecord, for ad click reports.
 */
public final class AdManager3 {
    private static final AdManager3 INSTANCE = new AdManager3();

    public final TouchRecord touch = new TouchRecord();

    private AdManager3() {
    }

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public void handleTouch(MotionEvent event) {
        TouchEventRecorder.recordTouch(event, touch);
    }
}
