/*
 * Looks up one day's plan or a span of days, and saves plans.
 */
package com.tool.answer.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CalendarPlanDao {
    /**
     * Returns null when no plan is stored under exactly this millis value.
     */
    @Query("SELECT * FROM calendar_plan WHERE date = :date LIMIT 1")
    CalendarPlan getCalendarPlanByDate(long date);

    /**
     * BETWEEN includes both ends, so passing two midnights covers both of those days.
     */
    @Query("SELECT * FROM calendar_plan WHERE date BETWEEN :start AND :end ORDER BY date")
    List<CalendarPlan> getCalendarPlansByDateRange(long start, long end);

    /** Saving a day that already has a plan replaces that plan. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCalendarPlan(CalendarPlan plan);
}
