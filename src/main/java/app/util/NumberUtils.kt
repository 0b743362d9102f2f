package app.util

object NumberUtils {
    /** The unsigned number [text] spells in [radix], or null when it spells none. */
    @JvmStatic fun toULongOrNull(radix: Int, text: String): ULong? = text.toULongOrNull(radix)
}
