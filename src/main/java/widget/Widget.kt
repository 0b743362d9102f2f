package widget

fun interface Refresher { fun refresh() }

fun interface Dismisser { fun dismiss() }

class SelectionState(@JvmField var selectedIndex: Int)

/** Editor options that come with a content commit (CallbackAdapter kind 3). */
class EditOptions
