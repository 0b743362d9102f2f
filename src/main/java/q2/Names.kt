// android.os.Bundle writers under their short names (e_2.k0 putBundle, l0 putString, m0 putStringArrayList).
package q2

import android.os.Bundle

object e_2 {
    @JvmStatic fun k0(bundle: Bundle, key: String, value: Bundle?) = bundle.putBundle(key, value)

    @JvmStatic fun l0(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    @JvmStatic fun m0(value: ArrayList<String>, key: String, bundle: Bundle) = bundle.putStringArrayList(key, value)
}
