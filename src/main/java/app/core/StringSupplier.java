package app.core;

/**
 * Declares a single-method interface whose no-argument get method returns a String.
 */
public interface StringSupplier {
  String get();
}
