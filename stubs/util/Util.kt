// Stand-in for media3's Util math helpers and ParsableByteArray.
package util

object MathUtils {
    @JvmStatic fun percent(numerator: Long, denominator: Long) = numerator * 100f / denominator
    @JvmStatic fun constrain(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}

/** Bytes read from [position] on. */
class ParsableBytes(@JvmField val data: ByteArray) {
    @JvmField var position = 0
    fun bytesLeft() = data.size - position
}
