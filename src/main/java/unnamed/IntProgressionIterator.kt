/*
 * Iterates an unsigned arithmetic progression from first towards last, stopping only when last
 * itself has been returned.
 */
package unnamed

import java.util.NoSuchElementException

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private class IntProgressionIterator(first: UInt, private val last: UInt, step: Int) : UIntIterator() {
    // Unsigned comparison decides whether the progression is empty
    private var more: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes a large UInt, so the addition wraps: counting 5u down to 1u by -2
     * adds 4294967294u each time, giving 5, 3, 1.
     */
    private val step = step.toUInt()
    private var next = if (more) first else last

    override fun nextUInt(): UInt {
        val value = next
        if (value == last) {
            if (!more) throw NoSuchElementException()
            more = false
        } else {
            next += step
        }
        return value
    }

    override fun hasNext(): Boolean = more
}
