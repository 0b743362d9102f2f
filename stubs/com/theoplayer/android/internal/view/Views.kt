// Stand-in for THEOplayer internal view holders: each a() posts a new surface, view or aspect ratio.
package com.theoplayer.android.internal.view

class f_2 { @JvmField var surface: android.view.Surface? = null
    companion object { @JvmStatic fun a(h: f_2, s: android.view.Surface) { h.surface = s } } }

class i_2 { @JvmField var view: android.view.View? = null
    companion object { @JvmStatic fun a(h: i_2, v: android.view.View) { h.view = v } } }

class j_2 { @JvmField var aspectRatio: com.theoplayer.android.api.player.AspectRatio? = null
    companion object { @JvmStatic fun a(h: j_2, r: com.theoplayer.android.api.player.AspectRatio) { h.aspectRatio = r } } }
