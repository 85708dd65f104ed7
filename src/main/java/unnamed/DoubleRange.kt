package unnamed

/**
 * A closed range of doubles compared as numbers, so -0.0 equals 0.0 and a NaN bound makes it empty.
 */
internal class DoubleRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedFloatingPointRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun toString(): String = "$start..$endInclusive"
}
