/*
 * Reports in one character whether the activity's own launching intent was the launcher's MAIN
 * intent carrying the LAUNCHER category.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

/** Tells how an activity was launched, for the launch report. */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    /** "1" when the activity came from the launcher (MAIN / LAUNCHER), else "0". */
    public static String buildBoolTag(Activity activity) {
        Intent intent = activity.getIntent();
        // A null intent counts as not from the launcher. The action and the category must both
        // match, so a MAIN intent without the LAUNCHER category gives "0".
        boolean fromLauncher = intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
        return fromLauncher ? "1" : "0";
    }
}
