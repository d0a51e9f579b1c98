/*
 * An empty final utility holder that declares no members of its own.
 */
package app.core;

public final class ClickEventHelper {
}
