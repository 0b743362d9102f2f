/*
 * Serializer for a polymorphic base class whose descriptor is built on first use by
 * buildPolymorphicDescriptor and then reused on every access.
 */
package app.serial.descriptor

import app.serial.internal.AbstractSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class PolymorphicBaseSerializer<T : Any>(
    baseClass: KClass<T>,
) : AbstractSerializer<T>() {
    override val baseClass: KClass<T>
    /**
     * PUBLICATION mode lets concurrent first readers each run the builder, but only one result is
     * stored, and every reader then sees that same descriptor.
     */
    private val lazyDescriptor: Lazy<SerialDescriptor> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { buildPolymorphicDescriptor() }

    init {
        this.baseClass = baseClass
    }


    override val descriptor: SerialDescriptor by lazyDescriptor

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
