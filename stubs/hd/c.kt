// Stand-in for an outside SDK's logger, under the minified name called: i() logs at info level.
package hd

object c {
    @JvmStatic
    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
