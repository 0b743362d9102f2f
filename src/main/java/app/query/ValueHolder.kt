package app.query

/**
 * Kind 2 may hold a null value; every other kind rejects null at construction.
 */
class ValueHolder : EventHandler {

    @JvmField
    val kind: Int

    @JvmField
    var value: String?

    constructor(value: String?, kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            2 -> this.value = value
            else -> {
                // Every kind except 2 requires a query
                if (value == null) throw NullPointerException("query")
                this.value = value
            }
        }
    }

    // Always creates a kind-1 holder; the second argument is not used
    constructor(value: String?, flags: Int) {
        this.kind = 1
        this.value = value
    }

    override fun handle(event: Event?) {
        // Events are ignored
    }

    override fun getValue(): String? = value
    
    override fun toString(): String {
        // Only a kind-2 holder with a non-null value prints that value; all others print the
        // default object text.
        return when(kind) {
            2 -> value ?: super.toString()
            else -> super.toString()
        }
    }
}
