// Stand-in for a Compose ui node internal under its minified name: something a lambda invalidates (a()).
package L0

fun interface I_2 {
    fun a()
}
