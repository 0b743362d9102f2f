package app.paint

/** A colour packed as Compose packs it; [UNSET] is the unspecified colour. */
data class PackedValue(val value: Long) {
    companion object { const val UNSET = 16L }
}

object PackedValues {
    @JvmStatic fun fromInt(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

/** A text shadow: colour, packed offset, blur radius. */
data class Highlight(val color: Long, val offset: Long, val blurRadius: Float)

/** A painter whose flags say what must be redrawn. */
class Painter {
    @JvmField var flags = 0
    fun setFlag(flag: Int) { flags = flags or flag }
}
