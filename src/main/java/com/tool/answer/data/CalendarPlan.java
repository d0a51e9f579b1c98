/*
 * Room entity for calendar_plan. Its unique index on date is what makes saving a second plan for
 * the same day a conflict for the DAO's replacing insert.
 */
package com.tool.answer.data;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The plan of one day; date is the local-midnight millis of that day, one plan a day.
 */
@Entity(tableName = "calendar_plan", indices = {@Index(value = {"date"}, unique = true)})
public class CalendarPlan {
    // 0 means not yet saved, and Room assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String content;
    // Must be normalised to local midnight before saving and querying, since lookups compare exact
    // values.
    private long date;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
}
