package app.prefs

/** A preferences store by its [name]. */
class PreferencesSpec(@JvmField val name: String)
