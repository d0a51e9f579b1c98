/*
 * Builds the calendar screen: one row opens CalendarActivity, another opens a dialog for today's
 * plan, a radio group marks a vote panel as voted, and a list shows six fixed badge entries
 * through CategoryAdapter. The plan dialog and SavePlanClickListener use the fragment's database,
 * which is set in onViewCreated before any click can reach it. Loading and saving both reduce the
 * chosen date to local midnight in milliseconds, so a plan saved for a day is found again from any
 * time on that day.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tool.answer.R
import com.tool.answer.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Internal so SavePlanClickListener can insert through it; left unset when no activity is
     * attached at view creation, and reading it then throws.
     */
    internal lateinit var database: AppDatabase

    companion object {
        fun createFragment(): Fragment {
            return CalendarFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.let { this.database = AppDatabase.getDatabase(it) }

        val calendarEntrance = view.findViewById<LinearLayout>(R.id.ll_calendar)
        calendarEntrance.setOnClickListener {
            val intent = Intent(requireContext(), CalendarActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<LinearLayout>(R.id.ll_today_plan).setOnClickListener {
            val calendar = Calendar.getInstance()
            // Passes the current moment; the dialog drops the time of day, so a click at 21:15
            // opens today's plan.
            showPlanDialog(calendar.getTime())
        }

        recyclerView = view.findViewById(R.id.rv_huizhang)

        val VoteLayout = view.findViewById<LinearLayout>(R.id.ll_vote)
        val VoteState = view.findViewById<TextView>(R.id.tv_vote_state)

        categoryAdapter = CategoryAdapter()

        recyclerView.setAdapter(categoryAdapter)

        val rg = view.findViewById<RadioGroup>(R.id.rg_vote)
        rg.setOnCheckedChangeListener(CheckedChangeHandler(VoteLayout, VoteState))

        // Each pair holds a drawable id and its label, shown in this fixed order.
        categoryAdapter.setData(
            listOf(
                SerializablePair(R.drawable.ic_badge_3, "修身3天可佩戴"),
                SerializablePair(R.drawable.ic_badge_5, "修身5天可佩戴"),
                SerializablePair(R.drawable.ic_badge_8, "修身8天可佩戴"),
                SerializablePair(R.drawable.ic_badge_15, "修身15天可佩戴"),
                SerializablePair(R.drawable.ic_badge_20, "修身20天可佩戴"),
                SerializablePair(R.drawable.ic_badge_30, "修身30天可佩戴")
            )
        )
    }

    private fun showPlanDialog(date: Date) {
        // Returns without a dialog when the fragment has no activity.
        val dialog = Dialog(this.activity ?: return)
        dialog.setContentView(R.layout.dialog_plan)
        val titleTextView = dialog.findViewById<TextView>(R.id.tvPlanDate)
        val editTextTitle = dialog.findViewById<EditText>(R.id.etPlanTitle)
        val editTextContent = dialog.findViewById<EditText>(R.id.etPlanContent)
        val closeButton = dialog.findViewById<Button>(R.id.btnCancel)
        val saveButton = dialog.findViewById<Button>(R.id.btnConfirm)

        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        titleTextView.setText(sdf.format(date))

        // Fill the inputs with the plan already stored for this day, if any
        MainScope().launch(Dispatchers.IO) {
            // Zeroing every field below the day gives the key SavePlanClickListener stores, e.g.
            // 09:00 and 14:30 on one day both become that day's 00:00:00.000 in the default time
            // zone.
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.setTime(date)
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedCalendar.set(Calendar.MINUTE, 0)
            selectedCalendar.set(Calendar.SECOND, 0)
            selectedCalendar.set(Calendar.MILLISECOND, 0)
            val dbDate = selectedCalendar.getTimeInMillis()

            val existingPlan = database.calendarPlanDao()
                .getCalendarPlanByDate(dbDate)
            // Views are only updated on the main thread; with no stored plan the fields stay
            // empty. The query can finish after show(), so text typed before then is replaced.
            if (existingPlan != null) withContext(Dispatchers.Main) {
                editTextTitle.setText(existingPlan.title)
                editTextContent.setText(existingPlan.content)
            }
        }

        closeButton.setOnClickListener(DismissClickListener(dialog))
        
        saveButton.setOnClickListener(
            SavePlanClickListener(
                editTextTitle,
                editTextContent,
                this,
                dialog,
                date
            )
        )
        dialog.show()
    }
}
