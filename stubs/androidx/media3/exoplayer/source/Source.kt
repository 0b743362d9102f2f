// Stand-in for media3 source event dispatch: M_2 an event, X_2 the listener that takes the payload.
package androidx.media3.exoplayer.source

class M_2(@JvmField val payload: events.EventPayload)

class X_2(private val listener: (events.EventPayload) -> Unit) {
    fun k(payload: events.EventPayload) = listener(payload)
}
