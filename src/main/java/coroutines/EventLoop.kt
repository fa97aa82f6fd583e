package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {
    // coroutine task queue, a ring buffer whose size is a power of two
    @JvmField
    var queue: ArrayQueue? = null

    fun enqueue(task: Runnable) {
        // The queue is created on first enqueue, so an idle loop holds no buffer.
        val _queue = queue ?: ArrayQueue().also { queue = it }
        val elements = _queue.elements
        val tail = _queue.tail
        elements[tail] = task
        // Masking wraps the index, which works only for a power-of-two size: size 16, tail 15
        // gives 0.
        _queue.tail = (tail + 1) and (elements.size - 1)
        // grow the buffer once it is full
        if (_queue.tail == _queue.head) _queue.ensureCapacity()
    }

    fun processNextTask(): Boolean {
        val _queue = queue ?: return false
        // take the head element off the ring buffer, if there is one
        var next: Runnable? = null
        val head = _queue.head
        // Head equal to tail means empty; enqueue grows as soon as they meet, so this test never
        // sees a full buffer.
        if (head != _queue.tail) {
            val elements = _queue.elements
            val element = elements[head]
            // Clearing the slot drops the buffer's reference to the task.
            elements[head] = null
            _queue.head = (head + 1) and (elements.size - 1)
            next = element as Runnable
        }
        return (next ?: return false).let {
            it.run()
            true
        }
    }

    // usage & shutdown processing

    // unitCount becomes zero when there are no more users of it
    @JvmField
    var unitCount = 0L

    /**
     * An unbound user counts 1 shl 32 and a bound one counts 1, so unitCount >= 1 shl 32 means
     * some unbound user remains.
     */
    fun unitFor(unbound: Boolean) = if (unbound) (1L shl 32) else 1L

    /**
     * Call at the beginning of the code that makes use of this event loop.
     * Specify `unbound` parameter to `true` if the time those code takes is unbounded,
     * otherwise this event loop might be [shutdown].
     */
    fun incrementUseCount(unbound: Boolean) {
        unitCount += unitFor(unbound)
        if (!unbound) shutdownPending = true
    }

    /**
     * Call at the end of the code that makes use of this event loop.
     */
    fun decrementUseCount(unbound: Boolean) {
        unitCount -= unitFor(unbound)
        if (unitCount > 0) return
        // Shutdown runs only once the count reaches zero and a bound user has registered.
        if (shutdownPending) shutdown()
    }

    val isActive: Boolean get() = unitCount >= unitFor(unbound = true)

    // runs one queued task: 0 if one was run, otherwise Long.MAX_VALUE
    open val nextTaskTime: Long
        get() = if (processNextTask()) 0 else Long.MAX_VALUE

    @JvmField
    var shutdownPending = false

    open fun shutdown() {
        // do nothing by default
    }

    companion object {
        const val ZERO = 0
    }
}
