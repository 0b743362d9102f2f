// Stand-in for media3 codec selection pieces (MediaCodecInfo, MediaCodecUtil, the codec score
// function) and the asynchronous codec callback's flush state.
package codec

import androidx.media3.common.o_2

/** A decoder for [mimeType] that handles the listed codec profiles (all when empty). */
class CodecInfo(@JvmField val mimeType: String, private val profiles: Set<String> = emptySet()) {
    fun isFormatSupported(format: o_2, checkPerformance: Boolean) = format.n != null
    fun isProfileSupported(format: o_2) = profiles.isEmpty() || format.codecs in profiles
}

object CodecUtil {
    /** The mime type a decoder may also take the format under, or null. */
    @JvmStatic fun alternativeMimeType(format: o_2): String? = when (format.n) {
        "audio/eac3-joc" -> "audio/eac3"
        "video/dolby-vision" -> if (format.codecs?.startsWith("dvav") == true) "video/avc" else "video/hevc"
        else -> null
    }
}

fun interface ScoreProvider { fun score(info: Any?): Int }

/** The codec's flush bookkeeping: [flushInternal] drops the buffers queued so far. */
open class CodecCallback {
    @JvmField val lock = Any()
    @JvmField var shutDown = false
    @JvmField var pendingFlushCount = 0L
    @JvmField var pendingException: IllegalStateException? = null
    @JvmField val queuedBuffers = ArrayDeque<Int>()
    open fun flushInternal() = queuedBuffers.clear()
}
