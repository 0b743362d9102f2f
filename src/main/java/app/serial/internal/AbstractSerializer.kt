/*
 * Writes and reads values of an open or sealed hierarchy as a two-element structure: a type name,
 * then the value. serialize and deserialize are fixed here; subclasses supply baseClass, the
 * descriptor and, optionally, their own serializer lookups, which both paths call.
 */
package app.serial.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlin.reflect.KClass

/** The descriptor of a String. */
val PrimitiveDescriptor: SerialDescriptor = String.serializer().descriptor

/**
 * Base of the polymorphic serializers: a value is written as its "type" (the serial name of its
 * class) and then the "value" itself. The serializer of a type comes from the format's module
 * unless a subclass finds it otherwise.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractSerializer<T : Any> : KSerializer<T> {
    abstract val baseClass: KClass<T>

    /**
     * klassName is null when no type element has been read yet.
     */
    open fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<T>? =
        decoder.serializersModule.getPolymorphic(baseClass, klassName)

    open fun findPolymorphicSerializerOrNull(encoder: Encoder, value: T): SerializationStrategy<T>? =
        encoder.serializersModule.getPolymorphic(baseClass, value)

    /**
     * The serializer is found before the structure opens, so a missing one throws without writing
     * anything.
     */
    final override fun serialize(encoder: Encoder, value: T) {
        val serializer = findPolymorphicSerializerOrNull(encoder, value)
            ?: throw SerializationException("No serializer for ${value::class} as a subclass of ${baseClass.simpleName}")
        encoder.encodeStructure(descriptor) {
            // Element 0 holds the concrete serializer's serial name, which deserialize feeds back
            // into the lookup.
            encodeStringElement(descriptor, 0, serializer.descriptor.serialName)
            encodeSerializableElement(descriptor, 1, serializer, value)
        }
    }

    /**
     * Elements are taken in whatever order the decoder reports; a repeated element overwrites the
     * earlier one.
     */
    final override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var value: T? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decodeStringElement(descriptor, 0)
                // The type must precede the value: if element 1 arrives first, the lookup runs
                // with a null type.
                1 -> {
                    val serializer = findPolymorphicSerializerOrNull(this, type)
                        ?: throw SerializationException("No serializer for type '$type' of ${baseClass.simpleName}")
                    value = decodeSerializableElement(descriptor, 1, serializer)
                }
                else -> throw SerializationException("Unexpected element $index in a polymorphic value")
            }
        }
        // A structure with a type but no value, or an empty one, ends here.
        value ?: throw SerializationException("No value was read for type '$type'")
    }
}
