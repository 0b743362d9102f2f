// Stand-in for a THEOplayer Chromecast helper: a() runs the task unless the helper is released.
package com.theoplayer.android.internal.cast.chromecast

class b_2 {
    @JvmField var released = false
    companion object { @JvmStatic fun a(task: Runnable, h: b_2) { if (!h.released) task.run() } }
}
