/*
 * Names an xLog Formatter type that turns stack trace arrays into text.
 */
package app.core;

import com.elvishew.xlog.formatter.Formatter;

public interface StackTraceCallback extends Formatter<StackTraceElement[]> {
}
