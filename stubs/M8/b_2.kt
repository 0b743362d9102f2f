// androidx.core's bundleOf under its minified name.
package M8

object b_2 {
    @JvmStatic fun k(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}
