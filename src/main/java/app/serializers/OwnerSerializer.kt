package app.serializers

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The serializer of an object: its descriptor carries the object's [annotations]. */
class OwnerSerializer(@JvmField val annotations: List<Annotation>)

/** Descriptor builder actions by kind: 0 gives the descriptor the owner's annotations. */
class DescriptorBuilderAction(private val owner: OwnerSerializer, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 0) builder.annotations = owner.annotations
    }
}
