/*
 * Final class that declares no fields or methods and holds no state.
 */
package app.core;

public final class ReservedNoop {
}
