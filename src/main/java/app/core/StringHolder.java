/*
 * Names a String Formatter from the xlog library without adding members.
 */
package app.core;

import com.elvishew.xlog.formatter.Formatter;

public interface StringHolder extends Formatter<String> {
}
