/*
 * Merges ContextHolder with a kotlinx coroutines SendChannel of events, adding no members.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public interface EventHandler<E> extends ContextHolder, SendChannel<E> {
}
