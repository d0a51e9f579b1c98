/*
 * Saves the plan typed into the dialog when both fields have text, writing it on a background
 * coroutine and then closing the dialog; otherwise it shows a short toast and leaves the dialog
 * open.
 */
package app.core

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.tool.answer.data.CalendarPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class SavePlanClickListener(
    private val titleInput: EditText,
    private val contentInput: EditText,
    private val fragment: CalendarFragment,
    private val dialog: Dialog,
    private val date: Date
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val title = titleInput.text.toString()
        val content = contentInput.text.toString()

        // TextUtils.isEmpty only checks for zero length, so a title of only spaces counts as
        // filled.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            MainScope().launch(Dispatchers.IO) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Rounding to local midnight matches the key CalendarFragment uses when loading,
                // so the saved plan is found again for this day.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                val plan = CalendarPlan()
                plan.title = title
                plan.content = content
                plan.date = calendar.timeInMillis

                fragment.database.calendarPlanDao().insertCalendarPlan(plan)

                dialog.dismiss()
            }
        } else {
            Toast.makeText(fragment.activity, "请填写完整信息", Toast.LENGTH_SHORT).show()
        }
    }
}
