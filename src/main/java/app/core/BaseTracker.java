package app.core;

/** Base of DefaultTracker, which adds nothing to it. */
public class BaseTracker {
}
