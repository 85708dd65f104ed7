package unnamed

/** A closed range of comparable values. */
public typealias ClosedBounds<T> = ClosedRange<T>

/** A closed range of floating-point values. */
public typealias ClosedDoubleRange<T> = ClosedFloatingPointRange<T>

/**
 * A closed range of doubles compared as numbers, so -0.0 equals 0.0 and a NaN bound makes it empty.
 */
internal class DoubleRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedDoubleRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun toString(): String = "$start..$endInclusive"
}
