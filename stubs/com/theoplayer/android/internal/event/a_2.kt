// Stand-in for a THEOplayer internal event dispatcher: a(event) hands the event to its listeners.
package com.theoplayer.android.internal.event

import com.theoplayer.android.api.event.Event

class a_2 {
    @JvmField val listeners = ArrayList<(Event) -> Unit>()
    fun a(event: Event) = listeners.toList().forEach { it(event) }
}
