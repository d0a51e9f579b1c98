package app.core

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tool.answer.R
import com.tool.answer.data.AppDatabase
import com.tool.answer.data.CalendarPlan
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarActivity : AppCompatActivity() {
    private lateinit var calendar: Calendar
    private lateinit var calendarGrid: GridView
    private lateinit var monthYearText: TextView
    private lateinit var prevMonthButton: ImageButton
    private lateinit var calendarAdapter: CalendarDayAdapter
    private lateinit var database: AppDatabase

    private var selectedYear: String? = null
    private var selectedMonth: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)

        database = AppDatabase.getDatabase(this)
        calendar = Calendar.getInstance()
        bindViews()
        refreshCalendar()
    }

    private fun bindViews() {
        calendarGrid = findViewById(R.id.calendarGrid)
        monthYearText = findViewById(R.id.tvMonthYear)
        prevMonthButton = findViewById(R.id.ib_back)

        prevMonthButton.setOnClickListener {
            finish()
        }

        monthYearText.setOnClickListener {
            showDatePicker()
        }
    }

    private fun refreshCalendar() {
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        monthYearText.text = sdf.format(calendar.time)

        val dates = ArrayList<Date>()
        // Starting from day 1 lets the loop below collect every date of the displayed month. Each
        // Date keeps the current time of day, not midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 0 until daysInMonth) {
            dates.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The loop leaves the calendar on the 1st of the next month. Stepping back one month puts
        // it on the 1st of the displayed month again, which loadMonthPlans and the month picker
        // depend on.
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        calendarAdapter = CalendarDayAdapter(this, dates) { date -> showPlanDialog(date) }
        calendarGrid.adapter = calendarAdapter

        loadMonthPlans()
    }

    private fun loadMonthPlans() {
        // The query range covers the displayed month, from 00:00:00 on the 1st to 23:59:59 on the
        // last day.
        val startOfMonth = calendar.clone() as Calendar
        startOfMonth.set(Calendar.DAY_OF_MONTH, 1)
        startOfMonth.set(Calendar.HOUR_OF_DAY, 0)
        startOfMonth.set(Calendar.MINUTE, 0)
        startOfMonth.set(Calendar.SECOND, 0)
        startOfMonth.set(Calendar.MILLISECOND, 0)

        val endOfMonth = calendar.clone() as Calendar
        endOfMonth.set(Calendar.DAY_OF_MONTH, endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
        endOfMonth.set(Calendar.HOUR_OF_DAY, 23)
        endOfMonth.set(Calendar.MINUTE, 59)
        endOfMonth.set(Calendar.SECOND, 59)
        startOfMonth.set(Calendar.MILLISECOND, 0)

        MainScope().launch(Dispatchers.IO) {
            val plans = database.calendarPlanDao()
                .getCalendarPlansByDateRange(startOfMonth.timeInMillis, endOfMonth.timeInMillis)
            // The adapter must only be touched on the main thread, so the loaded plans are handed
            // over there.
            withContext(Dispatchers.Main) {
                calendarAdapter.setPlans(plans)
            }
        }
    }

    private fun showPlanDialog(date: Date) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_plan)

        val tvPlanDate = dialog.findViewById<TextView>(R.id.tvPlanDate)
        val etPlanTitle = dialog.findViewById<EditText>(R.id.etPlanTitle)
        val etPlanContent = dialog.findViewById<EditText>(R.id.etPlanContent)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        val btnSave = dialog.findViewById<Button>(R.id.btnConfirm)

        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        tvPlanDate.text = sdf.format(date)

        // Plans are stored under the midnight millis of their day, so the lookup must normalize
        // the tapped date in exactly the same way as the save path below.
        MainScope().launch(Dispatchers.IO) {
            val calendarForDate = Calendar.getInstance()
            calendarForDate.time = date
            calendarForDate.set(Calendar.HOUR_OF_DAY, 0)
            calendarForDate.set(Calendar.MINUTE, 0)
            calendarForDate.set(Calendar.SECOND, 0)
            calendarForDate.set(Calendar.MILLISECOND, 0)

            val existingPlan = database.calendarPlanDao()
                .getCalendarPlanByDate(calendarForDate.timeInMillis)

            // If no plan exists for this day, the fields stay empty and saving creates a new
            // entry.
            existingPlan?.let {
                withContext(Dispatchers.Main) {
                    etPlanTitle.setText(it.title)
                    etPlanContent.setText(it.content)
                }
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            val title = etPlanTitle.text.toString()
            val content = etPlanContent.text.toString()

            // A plan needs both a title and content. If either is blank, nothing is written.
            if (title.isBlank() || content.isBlank()) {
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            MainScope().launch(Dispatchers.IO) {
                val calendarForDate = Calendar.getInstance()
                calendarForDate.time = date
                calendarForDate.set(Calendar.HOUR_OF_DAY, 0)
                calendarForDate.set(Calendar.MINUTE, 0)
                calendarForDate.set(Calendar.SECOND, 0)
                calendarForDate.set(Calendar.MILLISECOND, 0)

                val plan = CalendarPlan()
                plan.title = title
                plan.content = content
                // The plan is keyed by midnight of the chosen day, which matches the lookup above
                // and the range in loadMonthPlans.
                plan.date = calendarForDate.timeInMillis

                database.calendarPlanDao().insertCalendarPlan(plan)

                // Reloading refreshes the markers for the month that is currently shown.
                loadMonthPlans()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun showDatePicker() {
        val dialog = Dialog(this, R.style.PickerDialogStyle)
        dialog.setContentView(R.layout.dialog_date_picker)

        val wheelYear = dialog.findViewById<WheelView>(R.id.wheelYear)
        val wheelMonth = dialog.findViewById<WheelView>(R.id.wheelMonth)
        val tvCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        val tvSubmit = dialog.findViewById<TextView>(R.id.btnConfirm)

        // 设置年份数据
        val yearList = listOf("2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032")
        val yearAdapter = ListWheelAdapter(yearList)

        // 设置月份数据
        val monthList = listOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")
        val monthAdapter = ListWheelAdapter(monthList)

        wheelYear.setAdapter(yearAdapter)
        wheelMonth.setAdapter(monthAdapter)

        // 配置年份滚轮
        wheelYear.setItemsVisibleCount(5)
        wheelYear.setCyclic(false)
        wheelYear.setLineSpacingMultiplier(2.6f)
        wheelYear.setTextColorCenter(Color.parseColor("#000000"))
        wheelYear.setTextColorOut(Color.parseColor("#A5ADBE"))
        wheelYear.setOnItemSelectedListener(YearPickListener(yearList, this))

        // 配置月份滚轮
        wheelMonth.setItemsVisibleCount(5)
        wheelMonth.setCyclic(false)
        wheelMonth.setLineSpacingMultiplier(2.6f)
        wheelMonth.setTextColorCenter(Color.parseColor("#000000"))
        wheelMonth.setTextColorOut(Color.parseColor("#A5ADBE"))
        wheelMonth.setOnItemSelectedListener(MonthPickListener(monthList, this))

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvSubmit.setOnClickListener {
            var yearTemp = 2025
            if (selectedYear != null) {
                yearTemp = selectedYear!!.toInt()
            }

            var monthTemp = 2
            if (selectedMonth != null) {
                monthTemp = selectedMonth!!.length
                // Dropping the trailing 月 leaves the number, which is then shifted to Calendar's
                // zero-based month. For example, "10月" gives "10", then 10, then MONTH 9. The
                // calendar already sits on day 1, so changing the month cannot roll over into the
                // next one.
                calendar.set(Calendar.MONTH, selectedMonth!!.substring(0, monthTemp - 1).toInt() - 1)
            }

            calendar.set(Calendar.YEAR, yearTemp)
            refreshCalendar()
            dialog.dismiss()
        }

        // The selection is seeded from the wheels' current items, so confirming without scrolling
        // still applies those values.
        selectedYear = yearList[wheelYear.getCurrentItem()]
        selectedMonth = monthList[wheelMonth.getCurrentItem()]

        dialog.show()
    }

    /**
     * The index is looked up in yearList, so this list must be the same one given to the year
     * wheel's adapter.
     */
    internal class YearPickListener(
        private val yearList: List<String>,
        private val activity: CalendarActivity
    ) : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val selectedYear = yearList[index]
            activity.selectedYear = selectedYear
        }
    }

    /**
     * The index is looked up in monthList, which must match the month wheel's adapter. Entries
     * must end in one character that the submit handler strips off.
     */
    internal class MonthPickListener(
        private val monthList: List<String>,
        private val activity: CalendarActivity
    ) : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val selectedMonth = monthList[index]
            activity.selectedMonth = selectedMonth
        }
    }
}
