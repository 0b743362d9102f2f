// Stand-in for THEOplayer's Event (a video player).
package com.theoplayer.android.api.event

open class Event(@JvmField val type: String)
