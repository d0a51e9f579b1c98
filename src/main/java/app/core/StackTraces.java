/*
 * Trims stack traces and renders throwables as text. packagePrefix is taken from this class's name
 * when the class loads. filter first drops frames with skipFrames and then caps the length with
 * truncate; each step returns a new array.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class StackTraces {
    public static final String packagePrefix;

    static {
        String name = StackTraces.class.getName();
        // Cuts after the last '.' (char 46), so for app.core.StackTraces this gives "app.core.".
        packagePrefix = name.substring(0, name.lastIndexOf(46) + 1);
    }

    public static StackTraceElement[] filter(StackTraceElement[] stackTrace, String skipPrefix, int maxDepth) {
        return truncate(skipFrames(stackTrace, skipPrefix), maxDepth);
    }

    // Drops every frame up to and including the deepest frame from this package or from skipPrefix.
    public static StackTraceElement[] skipFrames(StackTraceElement[] stackTrace, String skipPrefix) {
        // Scans from the outermost frame inward and stops at the first match. Example: frames [x,
        // app.core.A, y, z] stop at index 1, and [y, z] is kept. With no match the index ends at 0
        // and the whole trace is copied; if the last frame matches, the result is empty.
        int prefixIndex = stackTrace.length - 1;
        while (true) {
            if (prefixIndex < 0) {
                prefixIndex = 0;
                break;
            }
            String name = stackTrace[prefixIndex].getClassName();
            if (name.startsWith(packagePrefix) || skipPrefix != null && name.startsWith(skipPrefix)) {
                prefixIndex++;
                break;
            }
            prefixIndex--;
        }
        StackTraceElement[] trimmed = new StackTraceElement[(stackTrace.length - prefixIndex)];
        System.arraycopy(stackTrace, prefixIndex, trimmed, 0, trimmed.length);
        return trimmed;
    }

    public static StackTraceElement[] truncate(StackTraceElement[] stackTrace, int maxDepth) {
        int length = stackTrace.length;
        // A maxDepth of 0 or less means no limit, and the full array is copied.
        if (maxDepth > 0) {
            length = Math.min(maxDepth, length);
        }
        StackTraceElement[] truncated = new StackTraceElement[length];
        System.arraycopy(stackTrace, 0, truncated, 0, truncated.length);
        return truncated;
    }

    public static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        while (t != null) {
            // An UnknownHostException anywhere in the cause chain gives an empty string, the same
            // as a null throwable.
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
