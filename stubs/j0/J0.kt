// Stand-in for Compose's SnapshotStateObserver (t: g lock, c sending flag, f its scope maps, b()
// whether changes are pending) and an observed scope map (s_2: g its changed set, a its callback).
package j0

/** A scatter set: elements (b) and metadata words (a, one byte a slot, below 0x80 = full); b() clears it. */
class ScatterSet(@JvmField val b: Array<Any?>, @JvmField var a: LongArray) {
    fun b() { b.fill(null); a = LongArray(a.size) { if (it == a.size - 1) -1L else -0x7f7f7f7f7f7f7f80L } }
}

class s_2(@JvmField val g: ScatterSet, @JvmField val a: (Any?) -> Unit)

class ScopeMaps(@JvmField val a: Array<Any?>, @JvmField val c: Int)

class t(@JvmField val f: ScopeMaps, private val pending: java.util.ArrayDeque<Any>) {
    @JvmField val g = Any()
    @JvmField var c = false
    fun b() = pending.poll() != null
}
