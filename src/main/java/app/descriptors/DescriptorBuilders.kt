/*
 * Wraps kotlinx-serialization's buildSerialDescriptor so that Java code can call it as a static
 * method, passing an array and a plain one-argument lambda.
 */
@file:OptIn(InternalSerializationApi::class)

package app.descriptors

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The array is spread into the vararg type parameters. The builder lambda receives, as its
 * argument, the receiver that the library binds as this.
 */
object DescriptorBuilders {
    /** kotlinx-serialization's buildSerialDescriptor. */
    @JvmStatic fun buildDescriptor(
        name: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(name, kind, *typeParameters) { builder(this) }
}
