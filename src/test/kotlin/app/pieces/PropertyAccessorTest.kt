/*
 * Builds lc property objects over Holder's members and checks which mc accessor resolveAccessor
 * returns for each kind of signature. The cases are a field with and without a bound receiver, the
 * name "<v#0>", a static field with and without JvmStatic, and a getter found by name and
 * descriptor in a string table. A getter-only method that is asked for a setter must throw Ad.E_2.
 */
package app.pieces

import app.util2.resolveAccessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class PropertyAccessorTest {
    class Holder {
        @JvmField
        var name: String? = "x"

        fun getCount() = 1
    }

    /**
     * When bound is true, the property gets a Holder receiver. text is the property's name and
     * annotations lists annotation class names.
     */
    private fun accessor(signature: Any, bound: Boolean = false, text: String = "name", annotations: Set<String> = emptySet()): lc.h0 {
        val descriptor = lc.Descriptor(
            "public", lc.Declaration(rc.f_2.CLASS, false, null), lc.Annotations(annotations), typeOf<String?>(), signature,
        )
        val property = lc.Property(text, lc.Container(Holder::class.java), lazy { null }, if (bound) Holder() else null, descriptor)
        return lc.h0(property, bound)
    }

    @Test
    fun callerFollowsTheKindOfMemberBehindTheProperty() {
        val field = lc.l_2(Holder::class.java.getField("name"))
        assertTrue(accessor(field).resolveAccessor(true) is mc.l_2)
        assertTrue(accessor(field, bound = true).resolveAccessor(true) is mc.j)
        // A property named "<v#0>" resolves to the shared mc.B_2.a whatever its signature.
        assertSame(mc.B_2.a, accessor(field, text = "<v#0>").resolveAccessor(true))
        val static = lc.l_2(Integer::class.java.getField("MAX_VALUE"))
        assertEquals(2, (accessor(static).resolveAccessor(true) as mc.l_2).kind)
        // The same static field gives kind 2 without JvmStatic and kind 1 with it.
        assertEquals(1, (accessor(static, annotations = setOf("kotlin.jvm.JvmStatic")).resolveAccessor(true) as mc.l_2).kind)

        // MethodIndex(0, 1) points into the string table: "getCount" as the name and "()I" as its
        // JVM descriptor, a method taking nothing and returning int.
        val kotlinProperty = lc.n(lc.Accessors(lc.MethodIndex(0, 1), null), lc.StringTable(listOf("getCount", "()I")))
        val getter = accessor(kotlinProperty).resolveAccessor(true) as mc.v_2
        assertEquals("getCount" to 0, getter.member!!.name to getter.kind)
        try {
            // Passing false asks for a setter, and Holder has none for this method.
            accessor(lc.m(Holder::class.java.getMethod("getCount"), null)).resolveAccessor(false)
            throw AssertionError("a setter was found for a property without one")
        } catch (expected: Ad.E_2) {
        }
    }
}
