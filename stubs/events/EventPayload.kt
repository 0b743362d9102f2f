// Stand-in for media3's MediaSourceEventListener event data.
package events

class EventPayload(@JvmField val name: String, @JvmField val positionMs: Long)
