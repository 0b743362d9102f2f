package filters

import content.ContentGroup

/** Rail filters of the autoplay search: kind 3 keeps rails with cards, kind 4 gives a rail's items. */
class ItemFilters(val kind: Int) : (Any?) -> Any? {
    override fun invoke(group: Any?): Any? {
        val cards = (group as ContentGroup).cards
        return if (kind == 3) cards.isNotEmpty() else cards.map { it.item }
    }
}
