package app.json

import kotlinx.serialization.descriptors.SerialDescriptor

/** Gives the JSON name of a descriptor's property. */
fun interface NamingPolicy {
    fun transform(name: String, descriptor: SerialDescriptor): String
}
