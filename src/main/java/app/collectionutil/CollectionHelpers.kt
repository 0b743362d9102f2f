package app.collectionutil

object CollectionHelpers {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic fun elementOrNull(list: List<*>): Any? = list.firstOrNull()
}
