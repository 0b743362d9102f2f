/*
 * Unchecked exception with several constructors; the no-argument one supplies a fixed
 * missing-fields message.
 */
package app.coroutines

open class v_2 : RuntimeException {
    constructor(message: String) : super(message)

    constructor() : super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).")

    /**
     * The Int is ignored and no message is set.
     */
    constructor(i: Int) : super()

    constructor(message: String?, i: Int) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
