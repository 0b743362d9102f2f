package app.util2

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** A back stack: its [entries], changed under [lock]. */
class EntryStack(entries: List<NavBackStackEntry> = emptyList()) {
    @JvmField val lock = Any()
    @JvmField val entries = MutableStateFlow(entries)
}

/** What goes back one screen. */
fun interface NavigationController {
    fun goBack()
}
