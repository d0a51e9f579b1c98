/*
 * Names xlog's Formatter specialised to Thread, adding no members.
 */
package app.core;

import com.elvishew.xlog.formatter.Formatter;

public interface ThreadListener extends Formatter<Thread> {}
