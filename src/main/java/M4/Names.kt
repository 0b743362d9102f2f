package M4

import android.content.Context

// The card image's request (util2/SectionCard.kt), built the way the card builds it.

/** An image to load: [data] is its URL. */
class ImageRequest(val context: Context, val data: Any?)

class h(private val context: Context) {
    /** The image's data (its URL). */
    @JvmField var c: Any? = null

    /** Crossfade, and [c] the decode size: hints that the plain loader (C4.q_2) doesn't need. */
    fun b() = this
    @Suppress("UNUSED_PARAMETER")
    fun c(width: Int, height: Int) = this
    fun a() = ImageRequest(context, c)
}
