// Stand-in for Compose's Offset (packed in a); e() tells an unspecified (NaN) offset.
package r0

class d_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun e(packed: Long) = java.lang.Float.isNaN(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()))
    }
}
