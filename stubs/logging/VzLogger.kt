// Stand-in for the cast SDK's debug logger.
package logging

object VzLogger {
    @JvmStatic fun log(tag: String, message: String) = android.util.Log.d(tag, message)
}
