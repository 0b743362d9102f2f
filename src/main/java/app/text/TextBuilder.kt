package app.text

object TextBuilder {
    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: String?, suffix: String): String {
        builder.append(value).append(suffix)
        return builder.toString()
    }
}
