/*
 * Final class that declares nothing; it holds no state or logic.
 */
package app.core;

public final class ReservedNoopC {
}
