/*
 * Puts the address, the title and the origin into an Intent under three fixed keys, then starts
 * WebViewActivity from the given activity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a web page in WebViewActivity, with the extras it reads: url_tag (the address),
 * url_title (the title bar text) and fr_t (where it was opened from).
 */
public final class WebPageLauncher {

    private WebPageLauncher() {
    }

    public static void open(Activity activity, String url, String title, String from) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url_tag", url);
        intent.putExtra("url_title", title);
        intent.putExtra("fr_t", from);
        // Null arguments are put in as null extras, without any check.
        activity.startActivity(intent);
    }
}
