// Stand-in for media3 sample helpers (CeaUtil consume, a seek table of fixed-rate samples).
package timing

import extractor.TrackOutput
import util.ParsableBytes

fun interface SampleConsumer { fun render(timeUs: Long, bytes: ParsableBytes) }

class SampleTable(@JvmField val sampleRate: Long, @JvmField val sampleCount: Long)

object SampleUtils {
    /** Writes the remaining bytes to every output as one sample at [timeUs]. */
    @JvmStatic fun consume(timeUs: Long, bytes: ParsableBytes, outputs: Array<TrackOutput>) {
        val size = bytes.bytesLeft()
        for (out in outputs) out.sample(timeUs, bytes.data.copyOfRange(bytes.position, bytes.data.size))
        bytes.position += size
    }

    /** As [consume], for a payload whose first byte counts the 3-byte caption packets that follow. */
    @JvmStatic fun consumeCombined(timeUs: Long, bytes: ParsableBytes, outputs: Array<TrackOutput>) {
        val count = bytes.data[bytes.position++].toInt() and 0x1f
        val end = minOf(bytes.data.size, bytes.position + 3 * count)
        for (out in outputs) out.sample(timeUs, bytes.data.copyOfRange(bytes.position, end))
        bytes.position = end
    }
}
