/*
 * Runs one action chosen by kind. Kind 1 calls the drag-stopped callback, and any kind other than
 * 0 or 1 sets the boolean ref to true.
 */
package app.player

import core.DragCallbacks
import kotlin.jvm.internal.Ref

class SuspendLambda(
    private val kind: Int,
    private val target: Any?,
) {
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // passes the first value through unchanged
            0 -> return first
            1 -> (target as DragCallbacks).onDragStopped.invoke()
            else -> (target as Ref.BooleanRef).element = true
        }
        // Every kind except 0 returns Unit.
        return Unit
    }
}
