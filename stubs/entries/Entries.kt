// Stand-in for a request entry and the cast SDK's scope holder.
package entries

class RequestEntry(private val task: Runnable) { fun run() = task.run() }

class ScopeHolder(@JvmField val referenceHolder: Any?)
