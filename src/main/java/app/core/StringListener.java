/*
 * Narrows the xLog Formatter to String input and adds no methods.
 */
package app.core;

import com.elvishew.xlog.formatter.Formatter;

public interface StringListener extends Formatter<String> {
}
