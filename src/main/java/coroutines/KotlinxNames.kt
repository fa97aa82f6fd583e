@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS"
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

// The kotlinx.coroutines types and internals that the copies in this package call by short names.
typealias c0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias y0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
typealias g0_2 = kotlinx.coroutines.CoroutineScope
typealias n0_2<T> = Runnable
typealias x_2 = CompletedExceptionally

/** A failed state as the copies build it; mask bit 2 leaves handled at its default, false. */
fun x_2(cause: Throwable, handled: Boolean, mask: Int): x_2 = CompletedExceptionally(cause, handled && mask and 2 == 0)

val x_2.a: Throwable
    get() = cause

/** JobSupport's state helpers: [b] marks a job waiting for its children, [a] unboxes a state. */
object k1_2 {
    @JvmField
    val b: Any = COMPLETING_WAITING_CHILDREN

    fun a(state: Any?): Any? = state.unboxState()
}

/** Disposes [handle] when the job it is installed on completes. */
class r0_2(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** A ring buffer of tasks: elements [d] (a power-of-two size), head [b], tail [c]; [c]() doubles it. */
class h0_2 {
    @JvmField
    var d: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var b = 0

    @JvmField
    var c = 0

    fun c() {
        val old = d
        val grown = arrayOfNulls<Any?>(old.size * 2)
        old.copyInto(grown, 0, b, old.size)
        old.copyInto(grown, old.size - b, 0, b)
        d = grown
        b = 0
        c = old.size
    }
}

/** The coroutine a timed block runs in: time [t], caller [s], context [r]; running it times it out. */
@Suppress("UNCHECKED_CAST")
class y1_2<U, T>(@JvmField val t: Long, @JvmField val s: Continuation<U>) :
    ScopeCoroutine<T>(s.context, s as Continuation<T>), Runnable {

    @JvmField
    val r: CoroutineContext = context

    fun c(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        invokeOnCompletion(onCancelling, invokeImmediately, handler)

    fun X(state: Any?): Any? = (this as JobSupport).makeCompletingOnce(state)

    override fun run() {
        (this as JobSupport).cancelCoroutine(TimeoutCancellationException("Timed out waiting for $t ms", this))
    }
}

/** Delay.invokeOnTimeout by the name the copies call. */
fun Delay.d(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
    invokeOnTimeout(time, block, context)
