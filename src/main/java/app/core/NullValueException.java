/*
 * Defines an unchecked NullPointerException subtype with an optional detail message.
 */
package app.core;

public class NullValueException extends NullPointerException {
  public NullValueException() {
  }

  public NullValueException(String s) {
    super(s);
  }
}
