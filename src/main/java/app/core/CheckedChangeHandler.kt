/*
 * Marks a vote panel as voted on any checked change in a radio group, ignoring which button was
 * picked and never undoing the change.
 */
package app.core

import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.tool.answer.R

class CheckedChangeHandler(
    private val layout: LinearLayout, 
    private val text: TextView
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        layout.setBackgroundResource(R.drawable.bg_voted)
        text.text = "已投票"
    }
}
