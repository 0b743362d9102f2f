package app.lazylist

import androidx.compose.runtime.State
import app.media.dispatch.KeyIndexMap

/** A lazy list's items: how many there are and the key of each. */
class ItemContent(@JvmField val itemCount: Int, private val keyOf: (Int) -> Any) {
    fun getKey(index: Int): Any = keyOf(index)
}

/** A lazy list's state: where it is scrolled to. */
class ListState(@JvmField val scrollPosition: ScrollPosition)

/** The range of items near the visible ones. */
class ScrollPosition(@JvmField val nearestRange: State<IntRange>)

/** What a lazy list composes its items from. */
class ItemProvider(@JvmField val state: ListState, @JvmField val content: ItemContent, @JvmField val keyIndexMap: KeyIndexMap)
