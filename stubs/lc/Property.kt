// Stand-in for kotlin-reflect's property internals (a property, its accessor, its declaration and the JVM
// signatures it maps to), under the minified names called.
package lc

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KType

/** The getter or setter of [property]; s() tells whether it is bound to a receiver, t() is what it accesses. */
open class h0(private val property: Property, private val bound: Boolean) {
    fun u() = property

    fun s() = bound

    fun t() = property.p()
}

/** i is the property's signature text, g the class declaring it, k its backing field (lazy), j_2 the bound receiver. */
class Property(val i: String, val g: Container, val k: Lazy<Field?>, val j_2: Any?, private val descriptor: Descriptor) {
    fun p() = descriptor

    override fun toString() = "property $i"
}

/** A property declaration: h() is the class declaring it, w0.b gives [signature]. */
open class Descriptor(
    val visibility: String,
    private val container: Declaration,
    val annotations: Annotations,
    val type: KType,
    val signature: Any,
    val underlyingOfInlineClass: Boolean = false,
) {
    fun h() = container
}

/** A class declaration: h() is the declaration around it; [inlineClass] is its JVM class when it is an inline class. */
class Declaration(val kind: rc.f_2, val isCompanion: Boolean, private val container: Declaration?, val inlineClass: Class<*>? = null) {
    fun h() = container
}

class Annotations(private val names: Set<String>) {
    fun e(name: String) = name in names
}

/** The class that declares a property; j(name, descriptor) finds one of its methods by JVM name and descriptor. */
class Container(private val jClass: Class<*>) {
    fun j(name: String, descriptor: String): Method? =
        jClass.declaredMethods.firstOrNull { it.name == name && jvmDescriptor(it) == descriptor }

    private fun jvmDescriptor(method: Method) =
        method.parameterTypes.joinToString("", "(", ")") { jvmName(it) } + jvmName(method.returnType)

    private fun jvmName(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        type.isPrimitive -> PRIMITIVES.getValue(type.name)
        else -> "L" + type.name.replace('.', '/') + ";"
    }

    private companion object {
        val PRIMITIVES = mapOf(
            "int" to "I", "long" to "J", "boolean" to "Z", "byte" to "B", "char" to "C", "short" to "S",
            "float" to "F", "double" to "D", "void" to "V",
        )
    }
}

/** Matches the signature text of a local delegated property. */
class SignaturePattern(private val regex: Regex) {
    fun c(text: String) = regex.matches(text)
}

object F {
    @JvmField
    val a_5 = SignaturePattern(Regex("<v#(\\d+)>"))
}

/** The JVM signature of a property. */
object w0 {
    fun b(descriptor: Descriptor): Any = descriptor.signature
}

/** The JvmStatic annotation's name. */
object y0_2 {
    const val a_5 = "kotlin.jvm.JvmStatic"
}

/** A Kotlin property: c its accessor signatures, d the string table that they index. */
class n(val c: Accessors, val d: StringTable)

/** e the getter and f the setter; b has bit 4 for a getter and bit 8 for a setter, i() tells bit 4. */
class Accessors(val e: MethodIndex?, val f: MethodIndex?) {
    val b = (if (e != null) 4 else 0) or (if (f != null) 8 else 0)

    fun i() = (b and 4) == 4
}

/** A method as indexes into a string table: c its name, d its JVM descriptor. */
class MethodIndex(val c: Int, val d: Int)

class StringTable(private val strings: List<String>) {
    fun getString(index: Int) = strings[index]
}

/** A property that is a Java field. */
class l_2(val a: Field)

/** A property made of Java methods: a the getter, b the setter. */
class m(val a: Method, val b: Method?)

/** A Kotlin property mapped onto Java accessors: a the getter, b the setter. */
class o(val a: k, val b: k?)

/** A Kotlin function: d its JVM name and descriptor. */
class k(val d: MethodSignature)

class MethodSignature(val c: String, val d: String)
