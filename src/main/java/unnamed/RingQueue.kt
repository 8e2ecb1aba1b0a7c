/*
 * FIFO queue over a circular array whose length stays a power of two, so indices wrap by masking.
 * addLast stores at tail, and removeFirst takes from head and nulls that slot. Because head equal
 * to tail means empty, the array grows as soon as it fills.
 */
package unnamed

internal open class RingQueue<T : Any> {
    @JvmField
    var elements = Array<Any?>(16) { null }
    @JvmField
    var head = 0
    @JvmField
    var tail = 0


    fun addLast(element: T) {
        elements[tail] = element
        // For example, tail 15 in 16 slots wraps to 0.
        tail = tail + 1 and elements.size - 1
        if (tail == head) grow()
    }

    fun grow() {
        val oldElements = elements
        val newElements = arrayOfNulls<Any>(oldElements.size * 2)
        oldElements.copyInto(newElements, startIndex = head)
        oldElements.copyInto(newElements, destinationOffset = oldElements.size - head, endIndex = head)
        elements = newElements
        head = 0
        tail = oldElements.size
    }

    fun isEmpty() = head == tail

    // Calling this method on empty deque returns null
    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) return null
        val elements = elements
        val element = elements[head]
        elements[head] = null
        head = head + 1 and elements.size - 1
        return element as T
    }
}
