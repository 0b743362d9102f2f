// Stand-in for OkHttp connection internals: a closeable connection (g_2) and an exchange (c_2) whose
// call (h) can be cancelled.
package ue

class g_2(private val onClose: () -> Unit) : java.io.Closeable { override fun close() = onClose() }

class c_2(@JvmField val h: kotlinx.coroutines.Job?)
