/*
 * Opens the daily quote screen on click when the stored "daily_quote_collected" flag is true, and
 * otherwise shows a long toast; the flag is read again on every click, so later toggles are picked
 * up.
 */
package app.core

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast

internal class CollectOpenListener(
    private val prefs: SharedPreferences,
    private val fragment: StudyFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isCollected = prefs.getBoolean("daily_quote_collected", false)
        if (isCollected) {
            val intent = Intent(fragment.requireContext(), DailyQuoteActivity::class.java)
            fragment.startActivity(intent)
        } else {
            // When the fragment has no activity, the toast is skipped.
            fragment.activity?.let {
                Toast.makeText(it, "你还没有收藏任何内容", Toast.LENGTH_LONG).show()
            }
        }
    }
}
