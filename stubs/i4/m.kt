// Stand-in for WorkManager's logger, under the minified names called: c() is the shared logger, f() a warning.
package i4

class m {
    fun f(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    companion object {
        private val shared = m()

        @JvmStatic
        fun c(): m = shared
    }
}
