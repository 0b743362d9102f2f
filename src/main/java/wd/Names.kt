// kotlin.text functions under their short names: isBlank (m.T), split (m.d0), toULongOrNull (t.F), startsWith (t.C), replace (t.A).
package wd

object m {
    @JvmStatic fun T(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun d0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}

object t {
    @JvmStatic fun F(radix: Int, text: String): ULong? = text.toULongOrNull(radix)
    @JvmStatic fun C(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun A(text: String, oldValue: String, newValue: String) = text.replace(oldValue, newValue)
}
