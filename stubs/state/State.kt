// Stand-in for an SDK component's state interface.
package state

open class ComponentState

interface StateSource {
    fun getState(): ComponentState
    fun getVersion(): String
}

/** A result guarded by its lock. */
class SyncHolder(@JvmField var result: Any?) { @JvmField val lock = Any() }
