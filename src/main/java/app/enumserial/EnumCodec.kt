@file:OptIn(InternalSerializationApi::class, SealedSerializationApi::class)

package app.enumserial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** A descriptor whose [elementsCount] elements are added one by one with [addElement]. */
abstract class PluginDescriptor(override val serialName: String, final override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString() = names.joinToString(", ", "$serialName(", ")")
}

/** The descriptor of an enum named [name] with [elementsCount] values; each value is an object. */
class EnumTypeDescriptor(name: String, elementsCount: Int) : PluginDescriptor(name, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)
}

/** An enum's serializer: its [values] and, when set, the descriptor that replaces the built one. */
class EnumCodec(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptorOverride: PluginDescriptor? = null)
