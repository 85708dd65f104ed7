/*
 * Range-building operators and a step check over the standard library's range types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> =
        DoubleRange(this, that)

/**
 * A null element is never contained; otherwise the range's own contains decides.
 */
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline operator fun <T : Comparable<T>, R> R.contains(o: T?): Boolean where R : Iterable<T>, R : ClosedRange<T> =
        o != null && contains(o)

/**
 * Throws IllegalArgumentException naming the step when the condition is false.
 */
internal fun checkStepIsPositive(condition: Boolean, step: Number) {
    require(condition) { "Step must be positive, was: $step." }
}
