package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

// A graphics layer's scope under the names the screens' lambdas use.
typealias LayerScope = GraphicsLayerScope

fun GraphicsLayerScope.setElevation(elevation: Float) { shadowElevation = elevation }
fun GraphicsLayerScope.setClip(clip: Boolean) { this.clip = clip }
fun GraphicsLayerScope.setShape(shape: Shape) { this.shape = shape }
