package app.platform

import androidx.compose.ui.platform.LocalViewConfiguration

/** The platform composition local that modifier nodes read by default. */
object PlatformLocals {
    @JvmField val DEFAULT_KEY = LocalViewConfiguration
}
