package app.util2

import kotlinx.coroutines.flow.MutableStateFlow

/** A navigator's back stack entry. */
typealias StackEntry = androidx.navigation.NavBackStackEntry

/** A navigator's state: pop(entry, saveState) drops the entry and those above it. */
typealias EntryNavigator = androidx.navigation.NavigatorState

/** A back stack: its [entries], changed under [lock]. */
class EntryStack(entries: List<StackEntry> = emptyList()) {
    @JvmField val lock = Any()
    @JvmField val entries = MutableStateFlow(entries)
}

/** What goes back one screen. */
fun interface NavigationController {
    fun goBack()
}
