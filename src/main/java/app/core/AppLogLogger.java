/*
 * Declares a logging interface with fixed-level methods (verbose, trace, debug, info, warn,
 * error), variants that take an int level, and variants that take a List of tags or a Throwable
 * cause. Every method except print takes a message plus trailing varargs args, and none returns a
 * value.
 */
package app.core;

import java.util.List;

public interface AppLogLogger
{
    void logErrorTagged(List<String> tags, String message, Throwable throwable, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void error(String message, Throwable throwable, Object... args);

    void verbose(String message, Object... args);

    void debugTagged(List<String> tags, String message, Object... args);

    void logLevel(int level, String message, Object... args);

    void infoTagged(List<String> tags, String message, Object... args);

    /**
     * The widest form, combining level, tags, message, cause and args; each of the other methods
     * takes a subset of these.
     */
    void logLevelTaggedCause(int level, List<String> tags, String message, Throwable throwable, Object... args);

    void logLevelTagged(int level, List<String> tags, String message, Object... args);

    void logWithLevel(int level, List<String> tags, String message, Object... args);

    void logAtLevel(int level, String message, Object... args);

    void logTaggedAt(int level, List<String> tags, String message, Object... args);

    void print(String message);

    void errorWithCause(String message, Throwable throwable, Object... args);

    void logAt(int level, String message, Object... args);

    void warnTagged(List<String> tags, String message, Object... args);

    void logWithCause(int level, String message, Throwable throwable, Object... args);

    void trace(String message, Object... args);
}
