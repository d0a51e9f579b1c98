package app.core

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The channel is consumed and is cancelled once emitting ends, normally or by failure.
 */
suspend fun <T> Scope<T>.emitAll(sn: ReceiveChannel<out T>) { emitAllInternal(sn, true) }

private suspend fun <T> Scope<T>.emitAllInternal(
    sn: ReceiveChannel<out T>, consume: Boolean
) {
    closeChannel()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = sn.receiveCatching()
            if (result.isClosed) {
                // A close with a cause rethrows it; a normal close just ends emitting.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) sn.tryCancel(cause)
    }
}
