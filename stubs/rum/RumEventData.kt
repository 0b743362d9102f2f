// Stand-in for Datadog's RUM session data: its state (1 = not tracked) and id.
package rum

class RumEventData(@JvmField val state: Int, @JvmField val id: String) {
    companion object { @JvmField val EMPTY_ID = "00000000-0000-0000-0000-000000000000" }
}
