// Stand-in for a Compose ui input event under its minified name; a is its type.
package F0

class H(@JvmField val a: Int)
