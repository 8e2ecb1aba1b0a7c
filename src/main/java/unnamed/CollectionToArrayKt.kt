package unnamed

import java.util.Objects

// Shared result for collections without elements.
@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * size is only a hint. The result always holds exactly what the iterator yields, grown or trimmed
 * as needed.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    return if (size == 0) {
        EMPTY_ARRAY
    } else {
        val thisItr = this.iterator()
        // A non-zero size with an already empty iterator still gives the shared empty array.
        if (!thisItr.hasNext()) {
            EMPTY_ARRAY
        } else {
            var r = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                r[i++] = thisItr.next()
                if (i >= r.size) {
                    if (!thisItr.hasNext()) break;
                    // Grow by half, capped at Int.MAX_VALUE - 2
                    val newLen = i * 3 + 1 ushr 1
                    // When the sum overflowed, newLen is not above i, so the length jumps to the
                    // cap. Once already at the cap, this fails.
                    r = r.copyOf(if (newLen > i) newLen else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
                } else if (!thisItr.hasNext()) {
                    // The iterator gave fewer elements than size, so the array is trimmed to the
                    // count.
                    return r.copyOf(i)
                }
            }
            r
        }
    }
}

/**
 * Copies the elements of this collection into [array] when they fit, otherwise into a new array of the
 * same component type. When [array] has room left over, the slot after the last copied element is set
 * to `null`.
 *
 * @param array the array to fill; must not be null
 * @return the array holding the elements of the collection
 */
fun Collection<*>.copyToArray(array: Array<Any?>?): Array<Any?> {
    var a: Array<Any?> = Objects.requireNonNull<Array<Any?>>(array)

    val size = this.size
    if (size == 0) {
        if (a.size > 0) a[0] = null
    } else {
        val thisItr = iterator()
        if (!thisItr.hasNext()) {
            if (a.size > 0) a[0] = null
        } else {
            var i = 0
            // A new array keeps the runtime component type of array, so a String array stays a
            // String array.
            var r = if (size <= a.size) a
            else
                java.lang.reflect.Array.newInstance(
                    a.javaClass.componentType,
                    size
                ) as Array<Any?>
            while (true) {
                r[i++] = thisItr.next()
                if (i >= r.size) {
                    if (!thisItr.hasNext()) {
                        return r
                    }
                    // Grow by half, capped at Int.MAX_VALUE - 2
                    val newLen = i * 3 + 1 ushr 1
                    r = r.copyOf(
                        if (newLen > i) newLen else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
                    )
                } else if (!thisItr.hasNext()) {
                    // array itself was reused with room left, so it is returned untrimmed.
                    if (r === a) {
                        a[i] = null // null-terminate
                        return a
                    }
                    return r.copyOf(i)
                }
            }
        }
    }
    return a
}
