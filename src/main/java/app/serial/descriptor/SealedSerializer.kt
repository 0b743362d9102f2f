/*
 * Serializes a sealed class hierarchy from an explicit map of subclass serializers instead of a
 * serializers module.
 */
package app.serial.descriptor

import app.serial.internal.AbstractSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/**
 * Serializes the subclasses of a sealed [baseClass] as a "type" (the subclass's serial name) and a
 * "value"; [subclasses] maps each subclass to its serializer.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class SealedSerializer(
    serialName: String,
    baseClass: KClass<*>,
    private val subclasses: Map<KClass<*>, KSerializer<*>>,
) : AbstractSerializer<Any>() {
    override val baseClass = baseClass as KClass<Any>

    /**
     * Decoding looks subclasses up by serial name; if two share a name, the later in map order
     * wins.
     */
    val serialNameToSerializer: Map<String, KSerializer<*>> =
        subclasses.values.associateBy { it.descriptor.serialName }

    /**
     * Built eagerly, after serialNameToSerializer above has been initialized.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(serialName, PolymorphicKind.SEALED, builder = SealedDescriptorBuilder(this, 0)::invoke)

    /**
     * An unknown or null type name yields null, which the base class turns into a
     * SerializationException; encoding below matches the exact runtime class, so a class missing
     * from the map fails.
     */
    override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?) =
        serialNameToSerializer[klassName] as DeserializationStrategy<Any>?

    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: Any) =
        subclasses[value::class] as SerializationStrategy<Any>?
}
