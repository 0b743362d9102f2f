// Stand-in for a THEOplayer internal (a video player): a() releases what it holds.
package com.theoplayer.android.internal.util

class s_2 {
    @JvmField var released = false
    companion object { @JvmStatic fun a(x: s_2): Any { x.released = true; return Unit } }
}
