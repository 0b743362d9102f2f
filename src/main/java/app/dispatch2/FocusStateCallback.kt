/*
 * Adapts one untyped callback to several call sites chosen by kind: each branch casts the argument
 * to the type that kind expects and forwards it or a value derived from it. A wrong argument type
 * throws ClassCastException. Kind 1 returns the callback's result cast to g_2, kind 6 returns the
 * result unchanged, and every other kind returns Unit.
 */
package app.dispatch2

import app.model.ContentItem
import j0.g_2
import j0.l_2
import j0.n_2
import androidx.compose.ui.focus.FocusState

class FocusStateCallback(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (kind) {
            0 -> {
                val f = state as FocusState
                // Only kind 0 also counts hasFocus. Kinds 2–4 pass isFocused alone.
                val hasFocus = f.isFocused || f.hasFocus
                callback.invoke(hasFocus)
            }
            1 -> {
                val selectable = callback.invoke(state as l_2) as g_2
                // Reading n_2.d and storing its replacement inside one synchronized block on n_2.c
                // keeps the pair atomic against other code that locks the same object.
                synchronized(n_2.c) {
                    n_2.d = n_2.d.h(selectable.g())
                }
                return selectable
            }
            2 -> {
                val fs = state as FocusState
                callback.invoke(fs.isFocused)
            }
            3 -> {
                val c = state as FocusState
                callback.invoke(c.isFocused)
            }
            4 -> {
                val d = state as FocusState
                callback.invoke(d.isFocused)
            }
            5 -> {
                callback.invoke(state as ContentItem)
            }
            6 -> {
                return callback.invoke(state as Long)
            }
            else -> callback.invoke(state as ContentItem)
        }
        return Unit
    }
}
