package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn)

/** A tint of the packed colour [tint] with the blend mode numbered [mode] (5 = SrcIn). */
@Suppress("FunctionName")
fun TintFilter(tint: Long, mode: Int): ColorFilter = ColorFilter.tint(Color(tint.toULong()), blendModes[mode])
