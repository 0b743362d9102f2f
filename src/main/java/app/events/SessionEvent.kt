package app.events

/** A recorded event and the context it was recorded in. */
class SessionEvent(private val context: EventContext) {
    fun context(): EventContext = context
}

/** An event's attributes and the session it belongs to. */
class EventContext(private val attributes: Map<String, Any?>, private val session: Session) {
    fun attributes(): Map<String, Any?> = attributes

    fun session(): Session = session
}

class Session(private val id: Long) {
    fun id(): Long = id
}
