// Stand-in for lifecycle's SavedStateHandleSupport: a store owner (l0_2) and the lookup of its
// saved-state handles (Z_2.g).
package androidx.lifecycle

class l0_2 { @JvmField val handles = HashMap<String, Any?>() }

object Z_2 { @JvmStatic fun g(owner: l0_2): Map<String, Any?> = owner.handles }
