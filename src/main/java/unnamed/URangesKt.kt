@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.NoSuchElementException
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlin.random.nextULong

/**
 * Returns a random element from this range.
 *
 * @throws NoSuchElementException if this range is empty.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@kotlin.internal.InlineOnly
public inline fun UIntRange.random(): UInt = random(Random.Default)

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UByte.until(to: UByte): UIntRange {
    if (to <= UByte.MIN_VALUE) return UIntRange.EMPTY
    // The end is exclusive, so 3 until 7 gives 3u..6u.
    return UIntRange(this.toUInt(), to.toUInt() - 1u)
}

/**
 * Returns a [UIntRange] from this value up to but excluding the specified [to] value.
 * If the [to] value is less than or equal to `0` then an empty range is returned.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UInt.until(to: UInt): UIntRange {
    // Without this guard, to - 1u with to == 0u would wrap to UInt.MAX_VALUE and give a full range
    // instead of an empty one.
    if (to <= 0u) return UIntRange.EMPTY
    return UIntRange(this, to - 1u)
}

/**
 * Returns a [ULongRange] from this value up to but excluding the specified [to] value.
 * If the [to] value is less than or equal to `0` then an empty range is returned.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun ULong.until(to: ULong): ULongRange {
    // Same guard as UInt.until: 0uL - 1u would wrap to ULong.MAX_VALUE.
    if (to <= 0uL) return ULongRange.EMPTY
    return ULongRange(this, to - 1u)
}

/**
 * Returns a random element from this range using the specified source of randomness.
 *
 * @throws NoSuchElementException if this range is empty.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public fun UIntRange.random(random: Random): UInt {
    try {
        // nextUInt rejects an empty range with IllegalArgumentException. Rethrowing it as
        // NoSuchElementException keeps the documented contract and the message.
        return random.nextUInt(this)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }
}

/**
 * Returns a random element from this range.
 *
 * @throws NoSuchElementException if this range is empty.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@kotlin.internal.InlineOnly
public inline fun ULongRange.random(): ULong = random(Random.Default)

/**
 * Returns a random element from this range using the specified source of randomness.
 *
 * @throws NoSuchElementException if this range is empty.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public fun ULongRange.random(random: Random): ULong {
    try {
        return random.nextULong(this)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }
}

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UShort.until(to: UShort): UIntRange {
    if (to <= UShort.MIN_VALUE) return UIntRange.EMPTY
    return UIntRange(this.toUInt(), to.toUInt() - 1u)
}

/**
 * Checks if the specified [element] belongs to this range.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@kotlin.internal.InlineOnly
public inline operator fun UIntRange.contains(element: UInt?): Boolean =
        element != null && contains(element)

/**
 * Returns a progression that goes over the same range in the opposite direction.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public fun UIntProgression.reversed(): UIntProgression {
    // Using last, not the original end, keeps the same elements. For example, 1u..9u step 3 has
    // last 7, and reversed gives 7, 4, 1.
    return UIntProgression.fromClosedRange(last, first, -step)
}

/**
 * Returns a progression that goes over the same range in the same direction with the given step.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UIntProgression.step(step: Int): UIntProgression {
    // The step must be positive, and its sign follows the current direction. For example, (10u
    // downTo 1u) step 3 gives 10, 7, 4, 1.
    checkStepIsPositive(step > 0, step)
    return UIntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UByte.downTo(to: UByte): UIntProgression {
    return UIntProgression.fromClosedRange(this.toUInt(), to.toUInt(), -1)
}

/**
 * Checks if the specified [element] belongs to this range.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@kotlin.internal.InlineOnly
public inline operator fun ULongRange.contains(element: ULong?): Boolean =
        element != null && contains(element)

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UInt.downTo(to: UInt): UIntProgression {
    return UIntProgression.fromClosedRange(this, to, -1)
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun UShort.downTo(to: UShort): UIntProgression {
    return UIntProgression.fromClosedRange(this.toUInt(), to.toUInt(), -1)
}

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun ULong.downTo(to: ULong): ULongProgression {
    return ULongProgression.fromClosedRange(this, to, -1L)
}

/**
 * Returns a progression that goes over the same range in the opposite direction.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public fun ULongProgression.reversed(): ULongProgression {
    // As with UInt, starting from last keeps the same elements in reverse order.
    return ULongProgression.fromClosedRange(last, first, -step)
}

/**
 * Returns a progression that goes over the same range in the same direction with the given step.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public infix fun ULongProgression.step(step: Long): ULongProgression {
    // Same rule as the UInt step: the step must be positive, and the direction is kept from this
    // progression.
    checkStepIsPositive(step > 0, step)
    return ULongProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}
