/*
 * Declares no members at all, so it holds nothing and does nothing.
 */
package app.core;

public final class SpareKeyHolder {
}
