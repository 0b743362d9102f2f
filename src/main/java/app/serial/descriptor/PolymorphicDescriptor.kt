package app.serial.descriptor

import app.serial.internal.AbstractSerializer
import app.serial.internal.PrimitiveDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** The descriptor of an open polymorphic value: its "type" name and a "value" of the base class. */
@OptIn(InternalSerializationApi::class)
fun AbstractSerializer<*>.buildPolymorphicDescriptor(): SerialDescriptor =
    buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
        element("type", PrimitiveDescriptor)
        element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">", SerialKind.CONTEXTUAL),
        )
    }
