/*
 * Wraps a callback that stores an incoming value in state and forwards it, with the behaviour
 * chosen by kind. Kind 0 passes a Boolean, kind 1 takes b() from a B_2 value, and any other kind
 * takes a(). Kind 2 reads the GuideState held in state without writing it. It looks up the
 * Program's channel there and forwards the resulting content item.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.channels.ChannelDetails
import app.guide.GuideState
import app.guide.Program
import q0.A_2
import q0.B_2

class StateUpdateCallback(
    val callback: (Any?) -> Any?,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val b = o as Boolean
                state.value = b
                callback.invoke(b)
            }
            1 -> {
                val a = o as A_2
                val b = (a as B_2).b()
                state.value = b
                callback.invoke(a.b())
            }
            2 -> {
                val m = o as Program
                val k = state.value as GuideState
                val u = m.toContentItem(k.channels.get(m.channelId) as ChannelDetails?)
                callback.invoke(u)
            }
            else -> {
                val a = o as A_2
                val b = (a as B_2).a()
                state.value = b
                callback.invoke(a.a())
            }
        }
        // Every kind returns Unit, whatever the callback returned.
        return Unit
    }
}
