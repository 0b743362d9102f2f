package app.command

/** Holds the metrics configuration that ConfigParser reads, and the device's IPv6 address once fetched. */
class ConfigHandler(val kind: Int) {
    val values = HashMap<String, Any?>()

    companion object {
        @JvmStatic
        var ipv6Address: String? = null
    }
}
