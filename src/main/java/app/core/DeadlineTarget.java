/*
 * A single-method callback, invoked with no arguments when a deadline expires.
 */
package app.core;

/** Told by DeadlineWatchdog when its timeout passes. */
public interface DeadlineTarget {
    void onDeadline();
}
