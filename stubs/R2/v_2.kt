// Stand-in for okio's zip end-of-central-directory record: entry count (a) and directory offset (b).
package R2

class v_2(@JvmField val commentLength: Int, @JvmField val a: Long, @JvmField val b: Long)
