package app.query

/** An event a query holder is told of. */
class Event(@JvmField val name: String)

interface EventHandler {
    fun handle(event: Event?)
    fun getValue(): String?
}
