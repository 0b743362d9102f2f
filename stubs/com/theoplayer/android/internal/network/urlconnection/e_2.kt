// Stand-in for a THEOplayer internal (a video player): a() releases what it holds.
package com.theoplayer.android.internal.network.urlconnection

class e_2 {
    @JvmField var released = false
    companion object { @JvmStatic fun a(x: e_2): Any { x.released = true; return Unit } }
}
