/*
 * Room database over the question and calendar_plan tables, created lazily as one process-wide
 * instance. Creation uses double-checked locking on a volatile field and the application context.
 * It is at version 1 with no migrations, and Room's default rejects queries on the main thread.
 */
package com.tool.answer.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Question.class, CalendarPlan.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;

    public abstract QuestionDao questionDao();

    public abstract CalendarPlanDao calendarPlanDao();

    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "quiz_tool.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
