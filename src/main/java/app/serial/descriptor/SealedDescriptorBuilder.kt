/*
 * Fills in descriptor elements for a sealed serializer in two stages. Kind 0 lays out the outer
 * class as a "type" element plus a "value" element. The value's descriptor is a contextual one
 * named after the base class, and its children are filled by a second builder with kind 1. Kind 1,
 * or any other non-zero kind, adds one element per subclass.
 */
package app.serial.descriptor

import app.serial.internal.PrimitiveDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SealedDescriptorBuilder(
    val owner: SealedSerializer,
    val kind: Int,
) : kotlin.jvm.functions.Function1<ClassSerialDescriptorBuilder, Unit> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                builder.element(
                    elementName = "type",
                    descriptor = PrimitiveDescriptor
                )
                // The nested builder shares the same owner, so the subclass list it adds comes
                // from the same serialNameToSerializer map.
                builder.element(
                    elementName = "value",
                    descriptor = buildSerialDescriptor(
                        serialName = "kotlinx.serialization.Sealed<" + owner.baseClass.simpleName + ">",
                        kind = SerialKind.CONTEXTUAL,
                        typeParameters = *emptyArray<SerialDescriptor>(),
                        builder = SealedDescriptorBuilder(owner, 1)::invoke
                    )
                )
            }
            else -> {
                // Each element is named by its subclass serial name and added in the map's
                // iteration order, which becomes the element index order.
                owner.serialNameToSerializer.forEach { (serialName, serializer) ->
                    builder.element(serialName, serializer.descriptor)
                }
            }
        }

    }
}
