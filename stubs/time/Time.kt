// Stand-in for a clock interface and its instant type (kotlinx-datetime-like).
package time

class Timestamp(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

object Timestamps {
    /** Note the order: nanoseconds first, then epoch seconds. */
    @JvmStatic fun ofEpoch(nanos: Int, epochSeconds: Long) = Timestamp(epochSeconds, nanos)
}

interface TimeSource { fun now(): Timestamp }
