// Stand-in for kotlinx.coroutines' internal helpers, under the minified names called.
package Ad

import app.coroutines.f0_2
import app.coroutines.u0_2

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
}
