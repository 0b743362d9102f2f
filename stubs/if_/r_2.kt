// Stand-in for an OpenTelemetry-style attribute name helper: u trims a name, p normalises a header key.
package if_

object r_2 {
    @JvmStatic fun u(value: String) = value.trim()
    @JvmStatic fun p(key: String) = key.trim().lowercase(java.util.Locale.ROOT)
}
