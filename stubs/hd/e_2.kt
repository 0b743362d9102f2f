// Stand-in for a minified library internal under its minified name: a name made from its text (a).
package hd

class e_2(@JvmField val text: String) {
    override fun toString() = text

    companion object {
        @JvmStatic fun a(text: String) = e_2(text)
    }
}
