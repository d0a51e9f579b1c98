package app.core;

/**
 * ArrayListener fixed to StackTraceElement arrays; adds no members of its own.
 */
public interface StackTraceCallback extends ArrayListener<StackTraceElement[]> {
}
