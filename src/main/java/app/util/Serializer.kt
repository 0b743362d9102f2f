/*
 * Declares a single-method interface that turns any model into a String.
 */
package app.util

fun interface Serializer { fun serialize(model: Any): String }
