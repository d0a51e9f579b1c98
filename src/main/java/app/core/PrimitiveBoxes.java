package app.core;

/**
 * Boxing helpers for primitive values.
 */
public final class PrimitiveBoxes {

  /** Boxes a float with the {@code Float(float)} constructor. */
  public static final Float boxFloat(float value) {
    return new Float(value);
  }

  /** Boxes a boolean into one of the shared {@code Boolean} instances. */
  public static final Boolean boxBoolean(boolean value) {
    return value ? Boolean.TRUE : Boolean.FALSE;
  }

  /** Boxes an int with the {@code Integer(int)} constructor. */
  public static final Integer boxInt(int value) {
    return new Integer(value);
  }

  /** Boxes a long with the {@code Long(long)} constructor. */
  public static final Long boxLong(long value) {
    return new Long(value);
  }
}
