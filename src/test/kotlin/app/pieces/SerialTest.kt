/*
 * Checks YearMonthSerializer's ISO text form, the descriptors and JSON array form of
 * SealedSerializer and PolymorphicBaseSerializer, and SortOrderComparator's ordering and reversal.
 * All encoding and decoding goes through the default kotlinx.serialization Json instance. Each
 * test builds its own inputs.
 */
package app.pieces

import app.datetime.YearMonthValue
import app.datetime.errors.InvalidFormatException
import app.serial.YearMonthSerializer
import app.serial.descriptor.PolymorphicBaseSerializer
import app.serial.descriptor.SealedSerializer
import app.sort.SortOrderComparator
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SerialTest {
    @Test
    fun yearMonthAsIsoText() {
        assertEquals("\"2024-05\"", Json.encodeToString(YearMonthSerializer, YearMonthValue(2024, 5)))
        assertEquals(YearMonthValue(2024, 5), Json.decodeFromString(YearMonthSerializer, "\"2024-05\""))
        // Leading zeros after '+' are ignored when parsing: +000000012024 reads as 12024 and
        // +00000002024 reads as 2024.
        assertEquals(YearMonthValue(12024, 5), Json.decodeFromString(YearMonthSerializer, "\"+000000012024-05\""))
        assertEquals(YearMonthValue(2024, 5), Json.decodeFromString(YearMonthSerializer, "\"+00000002024-05\""))
        try {
            // Month 13 is out of range, and the parse fails with InvalidFormatException.
            Json.decodeFromString(YearMonthSerializer, "\"2024-13\"")
            throw AssertionError("month 13 was accepted")
        } catch (expected: InvalidFormatException) {
        }
    }

    @Test
    fun sealedAndPolymorphicSerializers() {
        val values = SealedSerializer("Value", Any::class, mapOf(Int::class to Int.serializer(), String::class to String.serializer()))
        val value = values.descriptor.getElementDescriptor(1)
        // The outer descriptor has two elements, "type" and "value". The value element lists every
        // subclass's serial name.
        assertEquals(listOf("type", "value"), values.descriptor.let { d -> List(d.elementsCount, d::getElementName) })
        assertEquals("kotlinx.serialization.Sealed<Any>", value.serialName)
        assertEquals(listOf("kotlin.Int", "kotlin.String"), value.let { d -> List(d.elementsCount, d::getElementName) })
        // A value is written as a two-element array: its subclass serial name, then its encoded
        // value.
        assertEquals("""["kotlin.Int",42]""", Json.encodeToString(values, 42))
        assertEquals("x", Json.decodeFromString(values, """["kotlin.String","x"]"""))

        val open = PolymorphicBaseSerializer(Any::class).descriptor
        assertEquals("kotlinx.serialization.Polymorphic<Any>", open.getElementDescriptor(1).serialName)
    }

    @Test
    fun sortOrders() {
        val words = listOf("b", "c", "a")
        val ascending = SortOrderComparator.ASCENDING as Comparator<Any>
        assertEquals(listOf("a", "b", "c"), words.sortedWith(ascending))
        assertEquals(listOf("c", "b", "a"), words.sortedWith(SortOrderComparator.DESCENDING as Comparator<Any>))
        // reversed() returns the other constant rather than a new comparator.
        assertSame(SortOrderComparator.DESCENDING, SortOrderComparator.ASCENDING.reversed())
        assertSame(SortOrderComparator.ASCENDING, SortOrderComparator.DESCENDING.reversed())
    }
}
