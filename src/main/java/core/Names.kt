package core

fun interface StateCallback { fun invoke(result: Any?) }

/** What a drag reports when it ends (player SuspendLambda kind 1). */
class DragCallbacks(@JvmField val onDragStopped: () -> Unit)
