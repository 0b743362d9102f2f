// Stand-in for an SDK's session lifecycle callbacks.
package session

interface SessionCallbacks {
    fun onStart()
    fun onStop()
    fun onReset()
    fun createHandle(): gestures.GestureHandle
}
