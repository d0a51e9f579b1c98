/*
 * Final class without fields or methods, so it has no state to keep.
 */
package app.core;

public final class SpareNoteHolder {
}
