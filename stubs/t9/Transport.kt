// Stand-in for Google datatransport's TransportContext (i_2, with its builder) and EventInternal (h_2).
package t9

data class h_2(@JvmField val transportName: String, @JvmField val payload: ByteArray?)

data class i_2(@JvmField val backendName: String?, @JvmField val extras: ByteArray?, @JvmField val priority: D9.Priority) {
    /** The builder: j sets the backend name, c the priority, b the extras; b() builds. */
    class Builder {
        @JvmField var name: String? = null
        @JvmField var c: D9.Priority = D9.Priority.DEFAULT
        @JvmField var b: ByteArray? = null
        fun j(name: String?) { this.name = name }
        fun b() = i_2(name ?: throw IllegalStateException("Missing required properties: backendName"), b, c)
    }

    companion object { @JvmStatic fun a() = Builder() }
}
