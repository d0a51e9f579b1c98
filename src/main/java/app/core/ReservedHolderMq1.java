/*
 * Declares an empty final class, without any fields or methods.
 */
package app.core;

public final class ReservedHolderMq1 {
}
