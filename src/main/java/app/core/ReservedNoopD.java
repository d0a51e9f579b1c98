/*
 * Final class with no declared fields or methods and no state.
 */
package app.core;

public final class ReservedNoopD {
}
