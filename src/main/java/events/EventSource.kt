package events

/** Where a callback event (CallbackAdapter.invokeCallback) came from. */
open class EventSource(@JvmField val name: String)
