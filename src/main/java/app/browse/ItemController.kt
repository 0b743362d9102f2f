package app.browse

import app.model.Item

/** Told of the item the user selects in a list. */
fun interface ItemController {
    fun onItemSelected(item: Item)
}
