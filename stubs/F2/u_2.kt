// Stand-in for a media3 player holding its renderers in order (c0.b); c() checks it is not released.
package F2

class u_2(items: List<Any?>) {
    class Order(@JvmField val b: List<Any?>)
    @JvmField var released = false
    @JvmField val c0 = Order(items)
    fun c() = check(!released) { "Player is released" }
}
