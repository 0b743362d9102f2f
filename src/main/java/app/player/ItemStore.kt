/*
 * Holds content items by id in concurrent maps, with saved and flagged marks kept as the presence
 * of a key in their own maps; the player view model reads items back by id.
 */
package app.player

import app.model.ContentItem
import java.util.concurrent.ConcurrentHashMap

class ItemStore {
    private val items = ConcurrentHashMap<String, ContentItem>()
    private val save = ConcurrentHashMap<String, Boolean>()
    val flags = ConcurrentHashMap<String, Boolean>()
    val saved: Map<String, Boolean> get() = save

    fun saveItem(item: ContentItem, saved: Boolean = false, flagged: Boolean = false) {
        items[item.id] = item
        if (saved) {
            save[item.id] = true
        } else {
            save.remove(item.id)
        }
        if (flagged) {
            flags[item.id] = true
        } else {
            flags.remove(item.id)
        }
    }

    /**
     * Uses the defaults, so saving this way also removes any saved or flagged mark the item had.
     */
    fun save(item: ContentItem) = saveItem(item)

    fun getItem(id: String): ContentItem? = items[id]
}
