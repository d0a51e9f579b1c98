/*
 * Toggles the daily quote's collected flag on each click: it reads the stored flag, inverts it,
 * saves it with an asynchronous apply and swaps the icon to match.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.tool.answer.R;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Fallback used only while the preference key is absent, so later clicks follow the stored
     * value.
     */
    public final boolean wasCollected;
    public final SharedPreferences prefs;
    public final ImageView icon;

    public FavoriteClickListener(boolean wasCollected, SharedPreferences prefs, ImageView icon) {
        this.wasCollected = wasCollected;
        this.prefs = prefs;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        // The inverse of the stored state (the one captured at construction until the first click).
        boolean newState = !prefs.getBoolean("daily_quote_collected", wasCollected);
        prefs.edit().putBoolean("daily_quote_collected", newState).apply();
        icon.setImageResource(newState ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }
}
