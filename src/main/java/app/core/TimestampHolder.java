package app.core;

/**
 * Mutable holder for a single long value.
 */
public final class TimestampHolder {
    public long timestamp;
}
