// Stand-in for Compose foundation defaults under their minified names: a composition local (A0_2.a),
// a shared default (a0_2.a), a default holder (J0_2) and a scroll state factory (R0_2).
package B

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.compositionLocalOf

class A0_2 { companion object { @JvmField val a = compositionLocalOf<Any?> { null } } }

class a0_2 { companion object { @JvmField val a = a0_2() } }

class J0_2

class R0_2(initial: Int) { @JvmField val state = ScrollState(initial) }
