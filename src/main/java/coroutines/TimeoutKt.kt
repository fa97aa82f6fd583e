@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposeOnCompletion
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.unboxState

/**
 * Arms the timeout of [coroutine] and starts [block] in place, with [coroutine] as its receiver
 * and its completion.
 *
 * If the coroutine ends because of its own timeout, the block's result is returned, or the block's
 * own failure is thrown. Any other failure is rethrown.
 */
fun <U, T : U> withTimeout(coroutine: TimeoutCoroutine<U, in T>, block: suspend CoroutineScope.() -> T): Any? {
    // 获取delay并注册超时回调
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(false, true, DisposeOnCompletion(handle))

    // 开始执行该协程
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        // A throw from the block becomes a failed state, so it takes the same completion path as a
        // returned value.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // This state is handed back to the caller as a suspension.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only a timeout raised by this coroutine is absorbed; timeouts from other coroutines and
        // other failures propagate.
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}

/**
 * Runs a given suspending block of code inside a coroutine with a specified timeout and returns
 * `null` if this timeout was exceeded. If the given [block] throws an exception, then this function
 * throws that exception.
 *
 * A timeout that is not positive returns `null` right away.
 */
suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    val timeout = timeoutMillis
    // Example: 0 or -5 returns null without running the block.
    if (timeout <= 0L) return null
    var coroutine: TimeoutCoroutine<*, *>? = null

    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            // 创建一个Timeout引用，用于控制/执行超时逻辑。
            val _coroutine = TimeoutCoroutine<T?, T?>(timeout, uCont)
            // Kept so the catch below can tell this call's timeout from one raised by an enclosing
            // coroutine.
            coroutine = _coroutine

            withTimeout(_coroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // 只有本协程自己的超时才返回null
        if (e.coroutine === coroutine) return null
        throw e
    }
}
