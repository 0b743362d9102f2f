package app.util

/** Number parsing in the argument order the app's callers use. */
object NumberUtils {
    fun toULongOrNull(radix: Int, text: String): ULong? = text.toULongOrNull(radix)
}
