// Stand-in for OkHttp's HTTP/2 connection (n_2: R its writer, a() fails it) and ErrorCode (b_2.d).
package le

class b_2 { companion object { @JvmField val d = "PROTOCOL_ERROR" } }

/** Writes ping frames; j(payload1, payload2, ack). */
fun interface FrameWriter { fun j(payload1: Int, payload2: Int, ack: Boolean) }

class n_2(@JvmField val R: FrameWriter) {
    @JvmField var failure: java.io.IOException? = null
    fun a(connectionCode: String, streamCode: String, e: java.io.IOException) { failure = e }
}
