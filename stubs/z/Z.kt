// Stand-in for Compose foundation internals: the frame clock of a context (d_2.j) and a state whose
// f copies its child's value (e0_2).
package z

object d_2 { @JvmStatic fun j(context: kotlin.coroutines.CoroutineContext) = context[androidx.compose.runtime.MonotonicFrameClock] }

class Child(@JvmField val l: androidx.compose.runtime.State<Any?>)

class e0_2(@JvmField val e: Child?) { @JvmField var f = 0L }
