// Stand-in for kotlinx's internal ArrayQueue (gone from current kotlinx.coroutines): the ring buffer the uncalled EventLoop copy uses.
package kotlinx.coroutines.internal

/** A ring buffer of tasks whose size is a power of two. */
class ArrayQueue {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0

    /** Doubles the buffer once it is full, keeping the order from head on. */
    fun ensureCapacity() {
        val old = elements
        val grown = arrayOfNulls<Any?>(old.size * 2)
        old.copyInto(grown, 0, head, old.size)
        old.copyInto(grown, old.size - head, 0, head)
        elements = grown
        head = 0
        tail = old.size
    }
}
