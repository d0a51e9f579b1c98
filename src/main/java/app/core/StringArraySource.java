/*
 * Narrows the xLog Formatter to string arrays without adding any methods.
 */
package app.core;

import com.elvishew.xlog.formatter.Formatter;

public interface StringArraySource extends Formatter<String[]> {
}
