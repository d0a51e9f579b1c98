/*
 * Immutable value for one task-page row: an id, an int of flag bits, a title and a text, set once
 * by the constructor and read through the public fields or the getters. Two rows are equal when
 * all four values match.
 */
package app.core;

import java.util.Objects;

// One row of a task page (ItemAdapter): flags bit 4 = image row (avatar, name and bubble),
// bit 8 = action row (tappable); neither = text row.
public final class TaskMessage {
    public final String id;
    public final int flags;
    public final String title;
    public final String text;

    public TaskMessage(String id, int flags, String title, String text) {
        this.id = id;
        this.flags = flags;
        this.title = title;
        this.text = text;
    }

    public final String getId() {
        return id;
    }

    public final int getFlags() {
        return flags;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskMessage)) {
            return false;
        }
        TaskMessage model = (TaskMessage) other;
        // Objects.equals lets any of the three strings be null, so two rows with null ids and the
        // same other values still compare equal.
        return flags == model.flags && Objects.equals(id, model.id) && Objects.equals(title, model.title)
                && Objects.equals(text, model.text);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal rows always share a hash
        // code.
        return Objects.hash(id, flags, title, text);
    }
}
