/*
 * Wraps a descriptor factory so the real SerialDescriptor is built only when one of its members is
 * first read. Descriptors that refer to themselves can then be declared without building in a
 * loop, and every member forwards to that one cached descriptor.
 */
package app.serial.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor made on first use (for recursive JSON element descriptors). */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class LazyDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's lazy in its default synchronized mode calls deferred at most once, even if several
     * threads read first at the same time.
     */
    private val original by lazy(deferred)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
