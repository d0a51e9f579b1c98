/*
 * Passes its content string straight to the TraceRecord constructor.
 */
package app.core;

public class TextItem extends TraceRecord {
  public TextItem(String content) {
    super(content);
  }
}
