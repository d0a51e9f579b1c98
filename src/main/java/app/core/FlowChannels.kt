/*
 * Streams every element received from a channel into a flow collector, then cancels the channel
 * when done. Elements are emitted one at a time until the channel closes, and a close cause is
 * rethrown to the collector.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.emitAll(sn: ReceiveChannel<out T>) { emitAllInternal(sn, true) }

private suspend fun <T> FlowCollector<T>.emitAllInternal(
    sn: ReceiveChannel<out T>, consume: Boolean
) {
    currentCoroutineContext().ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = sn.receiveCatching()
            if (result.isClosed) {
                // A channel closed with an exception rethrows it; a normal close just ends the
                // loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // A cause that is not already a CancellationException is wrapped in one, so the channel is
        // cancelled with the failure; normal completion cancels with null.
        if (consume) sn.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
    }
}
