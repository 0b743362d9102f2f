// Stand-in for the Datadog SDK's executor log messages (a merged lambda class), under the minified name called.
package g8

/** The message for a failed executor operation on [operationName]; [kind] says which operation failed. */
class b_2(private val operationName: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        9 -> "Unable to get the result of the $operationName task: interrupted"
        10 -> "Unable to get the result of the $operationName task: cancelled"
        11 -> "Unable to get the result of the $operationName task: it failed"
        else -> "Unable to schedule $operationName task on the executor"
    }
}
