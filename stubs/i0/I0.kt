// Stand-in for Compose saveable internals: a saveable holder (c_2: a its saver, d its value) and a
// saved-state registry entry (j_2: c its provider, which writes into a Bundle).
package i0

fun interface SaverHandler { fun a(holder: c_2, value: Any): Any? }

class c_2(@JvmField val a: SaverHandler, @JvmField var d: Any?)

fun interface BundleWriter { fun c(bundle: android.os.Bundle) }

class j_2(@JvmField val c: BundleWriter?)
