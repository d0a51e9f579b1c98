/*
 * Final class with an empty body: no state, no behavior, nothing to call.
 */
package app.core;

public final class SpareFlagHolder {
}
