package app.deeplink

import app.model.ContentItem

/**
 * Resolution succeeded; [item] is the resolved [ContentItem].
 */
data class DeepLinkReady(val item: ContentItem) : DeepLinkState {
    /**
     * This is shorter than the data-class default, which prints "DeepLinkReady(...)".
     */
    override fun toString(): String = "Ready(item=$item)"
}
