// Stand-in for an SDK's log message listener.
package logs

interface MessageListener {
    fun onMessage(message: String?)
    fun onWarning(message: String?)
}
