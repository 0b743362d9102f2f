// Stand-in for kotlinx.coroutines' internal helpers, under the minified names called; x is launch.
package Ad

import app.coroutines.f0_2
import app.coroutines.u0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object F {
    /** The state of an active job with no handlers yet. */
    @JvmField
    val j_2: f0_2 = object : f0_2 {
        override fun a() = true

        override fun c(): u0_2? = null

        override fun toString() = "Empty{Active}"
    }

    /** The identity hash of [value] in hex, as toString shows it. */
    @JvmStatic
    fun q(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    /** launch([context]) { [block] } in [scope]; [block] is a suspend lambda on the scope, [defaults] marks the arguments left out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
