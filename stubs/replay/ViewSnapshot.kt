// Stand-in for Datadog session replay's view snapshot.
package replay

class ViewSnapshot(@JvmField val viewId: Long, @JvmField val documentVersion: Int, @JvmField val hasAccessibility: Boolean)
