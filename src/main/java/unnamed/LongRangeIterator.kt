/*
 * Yields start, start plus step and so on until it returns end, so end must be a value the
 * progression lands on.
 */
package unnamed

import java.util.NoSuchElementException

// Iterates an unsigned progression from start to end by a signed step.
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private class LongRangeIterator(
    start: ULong,
    private val end: ULong,
    step: Long
) : ULongIterator() {
  private var hasMore: Boolean = if (step > 0) (start <= end) else (start >= end)
  /**
   * A negative step becomes its two's-complement ULong, so adding it wraps and subtracts: start 5,
   * end 1, step -2 yields 5, 3, 1.
   */
  private val step = step.toULong()
  /**
   * For an empty range next is set to end, so the first nextULong takes the end branch and throws.
   */
  private var next: ULong = if (hasMore) start else end

  override fun hasNext() = hasMore

  override fun nextULong(): ULong {
    val value = next
    // The first call that reaches end returns it and clears hasMore; any later call throws.
    if (value == end) {
      if (!hasMore) throw NoSuchElementException()
      hasMore = false
    } else {
      this.next += step
    }
    return value
  }
}
