package app.layout

/** A layout node and the relayout requests made for it. */
class Node { @JvmField val requests = ArrayList<Int>() }

object NodeUpdates {
    @JvmStatic fun request(node: Node, flags: Int) { node.requests.add(flags) }
}
