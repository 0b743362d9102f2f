package wd

// Kotlin text functions under the lowered code's short names.

object m {
    @JvmStatic fun T(text: CharSequence) = text.isBlank()
}

object t {
    @JvmStatic fun C(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun A(text: String, oldValue: String, newValue: String) = text.replace(oldValue, newValue)
}
