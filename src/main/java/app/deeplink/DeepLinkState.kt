package app.deeplink

/** Where the resolution of a deep link stands: idle, loading, [DeepLinkReady] or [DeepLinkError]. */
sealed interface DeepLinkState

data object DeepLinkIdle : DeepLinkState

data object DeepLinkLoading : DeepLinkState
