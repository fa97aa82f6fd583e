package coroutines

import coroutines.c0_2
import coroutines.n0_2

abstract class EventLoop : c0_2() {
    // coroutine task queue, a ring buffer whose size is a power of two
    @JvmField
    var queue: h0_2? = null

    fun enqueue(task: n0_2<*>) {
        // The queue is created on first enqueue, so an idle loop holds no buffer.
        val _queue = queue ?: h0_2().also { queue = it }
        val elements = _queue.d as Array<Any?>
        val tail = _queue.c
        elements[tail] = task
        // Masking wraps the index, which works only for a power-of-two size: size 16, tail 15
        // gives 0.
        _queue.c = (tail + 1) and (elements.size - 1)
        // grow the buffer once it is full
        if (_queue.c == _queue.b) _queue.c()
    }

    fun processNextTask(): Boolean {
        val _queue = queue ?: return false
        // take the head element off the ring buffer, if there is one
        var next: n0_2<*>? = null
        val head = _queue.b
        // Head equal to tail means empty; enqueue grows as soon as they meet, so this test never
        // sees a full buffer.
        if (head != _queue.c) {
            val elements = _queue.d as Array<Any?>
            val element = elements[head]
            // Clearing the slot drops the buffer's reference to the task.
            elements[head] = null
            _queue.b = (head + 1) and (elements.size - 1)
            next = element as n0_2<*>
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
