package app.core;

public class LogFormatter extends LogFormatterBase {
   public LogFormatter() {
      super("{d} {l}/{t}: {m}");
   }
}
