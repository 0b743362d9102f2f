package app.ui.theme

/** The theme values in force where no other was provided. */
object ThemeDefaults {
    @JvmField var current: Any? = null
}
