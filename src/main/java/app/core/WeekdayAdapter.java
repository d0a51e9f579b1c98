/*
 * Supplies one TextView per day of the week for a header row, ordered from the calendar's first
 * day of the week. Each position maps to a Calendar day constant through getDayOfWeekAt, and
 * getView writes that day into a single shared Calendar before reading its localized names, so
 * views must be built one at a time.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R$layout;
import com.google.android.material.R$string;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayAdapter extends BaseAdapter {

  /**
   * Narrow names are used only on API 26 and later; older releases get the short form.
   */
  public static final int displayStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  @NonNull public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public WeekdayAdapter() {
    this.calendar = CalendarFactory.getInstance();
    this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
  }

  @Nullable
  @Override
  public Integer getItem(int position) {
    // Positions at or past the count give null; no lower bound is checked.
    return position >= this.daysInWeek ? null : this.getDayOfWeekAt(position);
  }

  @Override
  public int getCount() {
    return this.daysInWeek;
  }

  @Override
  public long getItemId(int position) {
    return 0L;
  }

  @SuppressLint("WrongConstant")
  @Nullable
  @Override
  public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
    TextView textView = (TextView) view;
    if (view == null) {
      textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R$layout.偣炱嘵蟴峗舟轛, parent, false);
    }
    this.calendar.set(Calendar.DAY_OF_WEEK, this.getDayOfWeekAt(position));
    Locale locale = textView.getResources().getConfiguration().locale;
    textView.setText(this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, WeekdayAdapter.displayStyle, locale));
    // The spoken label uses the long name in the default locale, while the visible text uses the
    // view's configuration locale.
    textView.setContentDescription(String.format(parent.getContext().getString(R$string.睳堋弗粥辊惶), this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return textView;
  }

  // Offsets the position by the first day of the week, wrapping past the last day.
  public final int getDayOfWeekAt(int position) {
    // Example: first day 2 with seven days, position 6 gives 8, which wraps to 1.
    int dayOfWeek = this.firstDayOfWeek + position;
    return dayOfWeek <= this.daysInWeek ? dayOfWeek : dayOfWeek - this.daysInWeek;
  }
}
