/*
 * Thin wrappers over Toast.makeText. show chooses the short or long duration from a flag and skips
 * a missing or finishing activity. makeText returns the toast without showing it, so the caller
 * shows it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** The app's toast (AbstractAdActivity, the reward dialogs, ScreenUtils2): the text, long when asked. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(String text, Activity activity, boolean longDuration) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
