// Stand-in for Compose's LinearGradient brush (its constructor is internal); Color is Compose's own.
package graphics

typealias Color = androidx.compose.ui.graphics.Color

/** Colours at offsets (null: even spacing) between two packed points. */
class LinearGradient(@JvmField val colors: List<Color>, @JvmField val stops: List<Float>?, @JvmField val start: Long, @JvmField val end: Long)
