package state

import content.ContentGroup

/** The home page's content: its rails. */
class ContentState(@JvmField val items: List<ContentGroup>) {
    companion object {
        /** Before the page has loaded. */
        @JvmField val LOADING = ContentState(emptyList())
    }
}
