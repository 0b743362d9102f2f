// Stand-in for a Firebase-style listener manager: notifies its target of each new value.
package managers

class ListenerManager(@JvmField val target: (Any?) -> Unit) {
    @JvmField var value: Any? = null
    fun notifyChanged(target: (Any?) -> Unit, value: Any?) = target(value)
}
