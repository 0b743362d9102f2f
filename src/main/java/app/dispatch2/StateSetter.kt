/*
 * Writes a value derived from a single callback argument into a MutableState, with kind choosing
 * how the argument is read: as a focus state, a boolean, a player mode, a hint target, a text
 * choice or a list. Kinds 2 and 4 configure a graphics layer instead. Kinds other than 16 use
 * state!!, so a null state throws once they touch it, while kind 16 ignores a null state. invoke
 * always returns Unit.
 */
package app.dispatch2

import app.coroutines.Consumer2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.hints.HintTarget
import app.player.PlayerMode
import app.player.PlayerScreen
import androidx.compose.runtime.MutableState
import app.shapes.CornerShapes
import app.textinput.TextChoice

class StateSetter(val state: MutableState<Any?>?, val kind: Int) : Consumer2<Any?> {
    override fun invoke(o: Any?): Any {
        when (kind) {
            // Unlisted kinds fall to else, which also stores isFocused, so they behave like this
            // group.
            0, 3, 1, 5, 10, 11, 14, 13, 17, 18, 19, 20, 25, 26, 27 -> {
                val focused = (o as FocusState).isFocused
                state!!.value = focused
            }
            // hasFocus, unlike isFocused, is also true when focus is held by a child.
            12, 21, 24 -> {
                val hasFocus = (o as FocusState).hasFocus
                state!!.value = hasFocus
            }
            // Raise and clip the layer while the flag is set.
            2, 4 -> {
                val scope = o as GraphicsLayerScope
                // Elevation is 18 while the state holds true and 0 otherwise; clipping and the
                // corner shape are applied in both cases.
                scope.shadowElevation = if (state!!.value as Boolean) 18.0f else 0.0f
                scope.clip = true
                scope.shape = CornerShapes.DEFAULT
            }
            15 -> {
                val choice = o as TextChoice
                state!!.value = if (choice.useAlternate) choice.alternate else choice.original
            }
            16 -> {
                val list = o as List<*>?
                state?.value = list
            }
            6, 7 -> {
                val flag = o as Boolean
                state!!.value = flag
            }
            8 -> {
                val mode = o as PlayerMode
                state!!.value = mode
            }
            9 -> {
                PlayerScreen.setBooleanState(state!!, o as Boolean)
            }
            22 -> {
                val target = o as HintTarget
                state!!.value = target
            }
            23 -> {
                // A false value leaves the current target unchanged and does not touch state.
                if (o as Boolean) {
                    state!!.value = HintTarget.FOLLOW_ALL_BUTTON
                }
            }
            else -> {
                val focused = (o as FocusState).isFocused
                state!!.value = focused
            }
        }
        return Unit
    }
}
