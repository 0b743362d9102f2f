package i5

import app.model.ContentItem

/**
 * The card item of a home rail (util2/SectionCard.kt): its [item] under the short names the card
 * reads, and the card image [g]. [e] is a subtitle, [y] a label chip, [E] the featured badge.
 */
class j(@JvmField val item: ContentItem, @JvmField val g: Any?, @JvmField val e: String? = null,
        @JvmField val y: String? = null, @JvmField val E: Boolean = false) {
    val a get() = item.id
    val c get() = item.title
    /** On demand ("vod"), a replay of a broadcast. */
    val i get() = item.kind == "vod"
    /** Delayed broadcasts: the backend has none. */
    val j get() = false
    val q get() = item.isLive
    val D get() = !item.isLive && (item.startTime ?: 0L) > System.currentTimeMillis()
    val r get() = item.startTime
    val s get() = item.endTime
    val w get() = item.streamUrl.orEmpty()
    /** Playable: not locked. */
    val x get() = !item.locked
}
