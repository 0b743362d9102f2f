// Stand-in for a theme composition local under its minified name.
package G5

import androidx.compose.runtime.compositionLocalOf

class c_2 { companion object { @JvmField val a = compositionLocalOf { false } } }
