/*
 * Configures PatternFlattener to write log lines as date, level/tag, then message.
 */
package app.core;

import com.elvishew.xlog.flattener.PatternFlattener;

public class LogFormatter extends PatternFlattener {
   public LogFormatter() {
      super("{d} {l}/{t}: {m}");
   }
}
