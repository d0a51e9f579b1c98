/*
 * Flips the stored "daily_quote_collected" flag on each click and sets the fragment's collect icon
 * to match the new value.
 */
package app.core

import android.content.SharedPreferences
import android.view.View
import com.tool.answer.R

internal class CollectToggleListener(
    private val prefs: SharedPreferences,
    private val fragment: StudyFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newState = !prefs.getBoolean("daily_quote_collected", false)
        // apply() updates the in-memory value at once, so an immediate re-read returns newState.
        prefs.edit().putBoolean("daily_quote_collected", newState).apply()
        fragment.collectIcon.setImageResource(if (newState) R.drawable.ic_collected else R.drawable.ic_uncollected)
    }
}
