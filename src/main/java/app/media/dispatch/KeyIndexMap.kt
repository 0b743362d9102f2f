package app.media.dispatch

import app.lazylist.ItemContent

/** The keys of the items of [content] within [range], looked up by index and by key. */
class KeyIndexMap(range: IntRange, content: ItemContent) {
    private val first = range.first.coerceAtLeast(0)
    private val keys = (first..minOf(range.last, content.itemCount - 1)).map(content::getKey)
    private val indices = keys.withIndex().associate { (i, key) -> key to first + i }

    /** The index of the item with [key], or -1 when it is not within the range. */
    fun getIndex(key: Any): Int = indices[key] ?: -1

    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}
