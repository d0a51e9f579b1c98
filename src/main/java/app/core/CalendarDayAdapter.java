/*
 * Backs a list of date cells. Each cell is inflated from item_calendar_day and shows the day of
 * month. The date equal to today's local midnight gets its own label and background, dates with a
 * plan are marked selected, and taps go to onDateClick. Plans start as an empty list and are
 * replaced through setPlans, which redraws every visible cell.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tool.answer.R;
import com.tool.answer.data.CalendarPlan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CalendarDayAdapter extends BaseAdapter {

  public final Context context;
  public List<? extends Date> days;
  public final Function1<Date, Unit> onDateClick;
  public List<? extends CalendarPlan> plans;
  public final SimpleDateFormat dayFormat;
  /**
   * Local midnight of the day the adapter was built, computed once in the constructor; fields 11
   * to 14 are hour of day, minute, second and millisecond.
   */
  public final long todayMillis;

  public CalendarDayAdapter(Context context, List<? extends Date> days,
      Function1<? super Date, Unit> onDateClick) {
    super();
    this.context = context;
    this.days = days;
    this.onDateClick = (Function1<Date, Unit>) onDateClick;
    this.plans = CollectionsKt.emptyList();
    this.dayFormat = new SimpleDateFormat("d", Locale.getDefault());
    Calendar today = Calendar.getInstance();
    today.set(11, 0);
    today.set(12, 0);
    today.set(13, 0);
    today.set(14, 0);
    this.todayMillis = today.getTimeInMillis();
  }

  @Override
  public int getCount() {
    return this.days.size();
  }

  @Override
  public Object getItem(int position) {
    return this.days.get(position);
  }

  @Override
  public long getItemId(int position) {
    return (long) position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (view == null) {
      view = LayoutInflater.from(this.context).inflate(R.layout.item_calendar_day, parent, false);
    }

    Date date = this.days.get(position);
    TextView tvDay = view.findViewById(R.id.tv_day);
    tvDay.setText(this.dayFormat.format(date));
    Calendar dateCal = Calendar.getInstance();
    dateCal.setTime(date);
    dateCal.set(11, 0);
    dateCal.set(12, 0);
    dateCal.set(13, 0);
    dateCal.set(14, 0);
    // The date truncated to local midnight, so 14:30 and 09:00 on the same day give equal values
    // that can be compared with todayMillis.
    long dateMillis = dateCal.getTimeInMillis();
    boolean isToday = dateMillis == this.todayMillis;
    tvDay.setText(isToday ? "今" : this.dayFormat.format(date));
    if (isToday) {
      tvDay.setBackgroundResource(R.drawable.bg_day_today);
      // The text is opaque white on the today background and opaque black otherwise.
      tvDay.setTextColor(-1);
    } else {
      tvDay.setBackgroundResource(R.drawable.bg_day_normal);
      tvDay.setTextColor(-16777216);
    }

    // A day is shown as selected when any plan falls on it.
    List<? extends CalendarPlan> currentPlans = this.plans;
    boolean hasPlan = false;
    if (!(currentPlans instanceof Collection) || !currentPlans.isEmpty()) {
      Iterator<? extends CalendarPlan> iterator = currentPlans.iterator();
      while (iterator.hasNext()) {
        CalendarPlan plan = iterator.next();
        // Only an exact millisecond match counts, so a plan's date must also be stored at local
        // midnight to mark a cell.
        if (plan.getDate() == dateMillis) {
          hasPlan = true;
          break;
        }
      }
    }

    tvDay.setSelected(hasPlan);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        CalendarDayAdapter.this.onDateClick.invoke(date);
      }
    });
    return view;
  }

  /**
   * Replaces the plan list and calls notifyDataSetChanged so cells recompute their selected state.
   */
  public final void setPlans(List<? extends CalendarPlan> newPlans) {
    this.plans = newPlans;
    this.notifyDataSetChanged();
  }
}
