/*
 * Joins any number of strings end to end, with no separator.
 */
package app.util

object Strings {
    @JvmStatic fun concat(vararg parts: String) = parts.joinToString("")
}
