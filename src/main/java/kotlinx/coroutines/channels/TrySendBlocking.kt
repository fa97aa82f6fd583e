@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.channels

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/**
 * Sends [element] to this channel, blocking the calling thread until the send completes.
 * A failed send is not thrown but returned as a closed [ChannelResult] carrying the cause.
 */
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> =
    runBlocking {
        // Cancellation of send is caught here too and returned as Closed.
        val result = runCatching { send(element) }
        ChannelResult<Unit>(
            if (result.isSuccess) Unit
            else ChannelResult.Closed(result.exceptionOrNull())
        )
    }
