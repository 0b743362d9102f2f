// Stand-in for THEOplayer's event listener (a video player): handleEvent gets each event the player dispatches.
package com.theoplayer.android.api.event

fun interface EventListener<E : Event> {
    fun handleEvent(event: E)
}
