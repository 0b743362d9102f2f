/*
 * Trims leading and trailing whitespace from text and returns it as a CharSequence.
 */
package app.text

object TextFunctions {
    @JvmStatic fun clean(text: String): CharSequence = text.trim()
}
