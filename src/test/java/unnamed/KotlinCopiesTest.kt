/*
 * Pins the behaviour of Kotlin standard-library pieces: unsigned ranges and progressions, ranges
 * over comparables and doubles, use on a Closeable, and the veto hook of ObservableProperty. The
 * private expect helper runs a block and returns the thrown exception when it has the wanted type.
 * It rethrows any other exception and fails when nothing is thrown.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.Closeable
import java.io.IOException

@UseExperimental(ExperimentalUnsignedTypes::class)
class KotlinCopiesTest {

    @Test
    fun unsignedRangesAndProgressions() {
        // until leaves out the end. An end at or below the start gives an empty range for UByte,
        // UShort and UInt alike, with no wrap-around below 0.
        assertEquals(listOf(3u, 4u, 5u, 6u), (3u.toUByte() until 7u.toUByte()).toList())
        assertTrue((5u.toUByte() until 0u.toUByte()).isEmpty())
        assertTrue((5u.toUShort() until 0u.toUShort()).isEmpty())
        assertTrue((5u until 0u).isEmpty())
        // Stepping starts from the first bound: 10 downTo 1 step 3 gives 10, 7, 4, 1. Reversing
        // 1..9 step 3 (1, 4, 7) starts from its last element, 7, not from 9.
        assertEquals(listOf(10u, 7u, 4u, 1u), ((10u downTo 1u) step 3).toList())
        assertEquals(listOf(7u, 4u, 1u), ((1u..9u) step 3).reversed().toList())
        assertEquals(listOf(3uL, 1uL), ((3uL downTo 0uL) step 2L).toList())
        // contains accepts a nullable UInt, and null is reported as not contained.
        assertTrue((1u..3u).contains(2u as UInt?) && !(1u..3u).contains(null as UInt?))
        // A one-element range can only return that element. A step of 0 is rejected, and random on
        // an empty range throws NoSuchElementException.
        assertEquals(4u, (4u..4u).random())
        expect<IllegalArgumentException> { (1u..3u) step 0 }
        expect<NoSuchElementException> { UIntRange.EMPTY.random() }
        expect<NoSuchElementException> { ULongRange.EMPTY.random() }
    }

    @Test
    fun comparableAndDoubleBounds() {
        assertTrue("b" in "a".."c" && "d" !in "a".."c")
        // Empty ranges compare equal whatever their bounds, so b..a equals z..y.
        assertEquals("b".."a", "z".."y")
        // 1.0..0.0 is empty because its start lies above its end.
        assertTrue(0.5 in 0.0..1.0 && 1.5 !in 0.0..1.0 && (1.0..0.0).isEmpty())
    }

    @Test
    fun useClosesAndKeepsTheBlockFailure() {
        val closed = mutableListOf<String>()
        class Res(val name: String, val failClose: Boolean) : Closeable {
            override fun close() {
                closed += name
                if (failClose) throw IOException("close $name")
            }
        }
        // use returns the block's result and closes afterwards. A failure in close alone is thrown
        // as it is. When the block also fails, the block's exception wins and the close failure is
        // attached to it as suppressed. Each resource is closed once, in the order a, b, c.
        assertEquals(2, Res("a", false).use { 2 })
        val closeOnly = expect<IOException> { Res("b", true).use { } }
        assertEquals("close b", closeOnly.message)
        val both = expect<IllegalStateException> { Res("c", true).use { throw IllegalStateException("block") } }
        assertEquals("close c", both.suppressed.single().message)
        assertEquals(listOf("a", "b", "c"), closed)
    }

    @Test
    fun observablePropertyVetoKeepsTheOldValue() {
        val changes = mutableListOf<Pair<Int, Int>>()
        // beforeChange vetoes negative values, so setting -1 keeps 5. afterChange runs only for
        // the accepted change from 1 to 5.
        var level: Int by object : ObservableProperty<Int>(1) {
            override fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: Int, newValue: Int) = newValue >= 0
            override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Int, newValue: Int) {
                changes += oldValue to newValue
            }
        }
        level = 5
        level = -1
        assertEquals(5, level)
        assertEquals(listOf(1 to 5), changes)
    }

    /**
     * Inline and reified, so the is E check can see the actual type at run time.
     */
    private inline fun <reified E : Throwable> expect(block: () -> Unit): E {
        try {
            block()
        } catch (e: Throwable) {
            if (e is E) return e
            throw e
        }
        // Reached only when the block returned normally.
        throw AssertionError("expected " + E::class.java.simpleName)
    }
}
