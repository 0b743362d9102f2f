// Stand-in for media3 extractor pieces: track outputs, a caption sample reader, seek maps and input.
package extractor

fun interface TrackOutput { fun sample(timeUs: Long, data: ByteArray) }

class SampleReader(@JvmField val outputs: Array<TrackOutput>)

interface SeekMap { fun isSeekable(): Boolean; fun getDurationUs(): Long }

class UnseekableSeekMap(private val durationUs: Long) : SeekMap {
    override fun isSeekable() = false
    override fun getDurationUs() = durationUs
}

interface ExtractorInput { fun getPosition(): Long }
