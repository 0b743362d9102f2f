@file:OptIn(ExperimentalSerializationApi::class)

package app.jsonnames

import kotlinx.serialization.json.Json
import app.json.NamingPolicy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/** A JSON naming error; [kind] tells which (1: a duplicate name). */
class JsonNameException(message: String, @JvmField val kind: Int) : SerializationException(message)

object JsonNameMaps {
    /** The naming strategy of [json] for a class [descriptor], none for other kinds. */
    @JvmStatic fun namingPolicyFor(json: Json, descriptor: SerialDescriptor): NamingPolicy? {
        val strategy = json.configuration.namingStrategy
        if (descriptor.kind != StructureKind.CLASS || strategy == null) return null
        return NamingPolicy { name, d -> strategy.serialNameForJson(d, d.getElementIndex(name), name) }
    }

    /** Maps [name] to the property at [index]; a name already mapped throws. */
    @JvmStatic fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null) {
            throw JsonNameException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(existing)} in $descriptor",
                1,
            )
        }
        map[name] = index
    }
}
