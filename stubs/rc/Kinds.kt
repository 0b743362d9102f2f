// Stand-in for kotlin-reflect's class kinds and visibilities, under the minified names called.
package rc

enum class f_2 { CLASS, INTERFACE, ANNOTATION_CLASS, OBJECT }

object o {
    const val d_3 = "internal"
}
