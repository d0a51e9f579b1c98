/*
 * Mutable task record ordered only by timestamp, so earlier timestamps sort first. id, priority
 * and flags play no part in comparison.
 */
package app.core;

public final class ScheduledTask implements Comparable {

   public long id = -1;

   public long timestamp = -1;

    public String tag = null;
    public boolean cancelled = false;
    public boolean done = false;

    public int priority = 0;

    @Override
    public final int compareTo(Object o) {
        ScheduledTask other = (ScheduledTask) o;
        if (other == null) {
            // A null argument ranks below this task.
            return 1;
        }
        long compare = this.timestamp - other.timestamp;
        if (compare > 0) {
            return 1;
        } else {
            return compare < 0 ? -1 : 0;
        }
    }

}
