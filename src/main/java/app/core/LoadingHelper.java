/*
 * Holds at most one spinner dialog. Every call first dismisses and drops the current dialog. It
 * then builds a new non-cancellable one only when visible is true and the owner is an Activity
 * that is not finishing.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** Loading overlay: show(activity, true) shows a spinner dialog over the activity; show(any, false) closes it. */
public final class LoadingHelper {
    public static final LoadingHelper INSTANCE = new LoadingHelper();
    private Dialog dialog;

    private LoadingHelper() {
    }

    public void show(Object owner, boolean visible) {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
        // A finishing activity or a non-Activity owner leaves the overlay closed, because the
        // dismissal above has already run.
        if (visible && owner instanceof Activity && !((Activity) owner).isFinishing()) {
            dialog = new Dialog((Activity) owner);
            // Back presses and outside taps cannot close it. Only a later call with visible false
            // does.
            dialog.setCancelable(false);
            dialog.setContentView(new ProgressBar((Activity) owner));
            dialog.show();
        }
    }
}
