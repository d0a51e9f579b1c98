/*
 * Subclass of BaseHolder that declares no members of its own.
 */
package app.core;

public class ExtraHolder extends BaseHolder {
}
