// Stand-in for media3 common pieces: Log (b_2.e), TimestampAdjuster (z_2) and a Consumer (i_2).
package s2

object b_2 { @JvmStatic fun e(tag: String, message: String) = android.util.Log.e(tag, message) }

class z_2(@JvmField val firstSampleTimestampUs: Long)

interface i_2 { fun accept(o: Any?) }
