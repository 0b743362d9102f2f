// Stand-in for Datadog's default file charset.
package text

object Encodings {
    @JvmField val DEFAULT = Charsets.UTF_8
}
