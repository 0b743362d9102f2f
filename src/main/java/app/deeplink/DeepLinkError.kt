package app.deeplink

/**
 * Resolution failed; [message] describes why.
 */
data class DeepLinkError(val message: String) : DeepLinkState {
    /**
     * This is shorter than the data-class default, which prints "DeepLinkError(...)".
     */
    override fun toString(): String = "Error(message=$message)"
}
