// Stand-in for Compose foundation defaults under their minified names: a composition local (A0_2.a),
// a shared default (a0_2.a), the overscroll configuration (J0_2: a its glow colour, b its draw padding) and a
// scroll state factory (R0_2).
package B

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.compositionLocalOf

class A0_2 { companion object { @JvmField val a = compositionLocalOf<Any?> { null } } }

class a0_2 { companion object { @JvmField val a = a0_2() } }

class J0_2(val a: Color, val b: PaddingValues) {
    constructor() : this(Color(0xFF666666), PaddingValues())
}

class R0_2(initial: Int) { @JvmField val state = ScrollState(initial) }
