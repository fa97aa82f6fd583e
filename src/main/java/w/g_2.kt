@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package w

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.delay

/** kotlinx's DelayKt by the name coroutines/TimeoutKt.kt calls: the Delay of a context. */
object g_2 {
    fun b(context: CoroutineContext): Delay = context.delay
}
