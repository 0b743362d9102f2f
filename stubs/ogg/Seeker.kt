// Stand-in for media3's OggSeeker.
package ogg

interface Seeker {
    fun read(input: extractor.ExtractorInput?): Long
    fun startSeek(position: Long)
    fun createTimeSource(): extractor.SeekMap
}
