/*
 * Abstract logging target: subclasses must implement event, metric, code and error records plus
 * per-tag enabling and clearing, while flush may be overridden and otherwise does nothing.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class LogSink {
  public static ChangeQuickRedirect changeQuickRedirect;

  public abstract void logEvent(String tag, AdShowInfo ecpmInfo, String eventLevel, String message);

  public abstract void logMetric(String tag,
                                 AdShowInfo ecpmInfo,
                                 String metricLevel,
                                 String description);

  public abstract void logCode(String tag, int code, String msg);

  public abstract void logRecord(AdError error);

  /** Does nothing by default. */
  public void flush() {

  }

  public abstract void setTagEnabled(String tag, boolean enabled);

  public abstract void clearTag(String tag);
}
