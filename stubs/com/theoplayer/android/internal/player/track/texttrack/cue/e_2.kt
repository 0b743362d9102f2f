// Stand-in for a THEOplayer internal (a video player): b() releases what it holds.
package com.theoplayer.android.internal.player.track.texttrack.cue

class e_2 {
    @JvmField var released = false
    companion object { @JvmStatic fun b(x: e_2): Any { x.released = true; return Unit } }
}
