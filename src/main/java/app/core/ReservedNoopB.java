/*
 * Final class with no declared fields or methods and no behavior.
 */
package app.core;

public final class ReservedNoopB {
}
