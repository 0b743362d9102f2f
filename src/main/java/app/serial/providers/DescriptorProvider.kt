/*
 * Supplies the descriptor of one JSON element type, chosen by an integer kind, as a function value
 * that a lazy descriptor can take.
 */
package app.serial.providers

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of one JSON element type, by [kind]: 20 primitive, 21 null, 22 literal, 23 object, else array. */
class DescriptorProvider(val kind: Int) : () -> SerialDescriptor {
    /**
     * Each call fetches or builds the descriptor anew. For example, kind 22 gives a string
     * primitive descriptor named for JsonLiteral, while 24 or any unlisted number, negatives
     * included, falls to the array descriptor.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        20 -> JsonPrimitive.serializer().descriptor
        21 -> JsonNull.serializer().descriptor
        22 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        23 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
