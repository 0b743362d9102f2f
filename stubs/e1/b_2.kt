// Stand-in for a Compose UI state holding an offset (c) and its transform (a.D).
package e1

fun interface OffsetTransform { fun D(packed: Long): Any? }

class b_2(@JvmField val a: OffsetTransform, @JvmField val c: androidx.compose.runtime.MutableState<Any?>)
