/*
 * Adapts many bound function references into one (Any?) -> Any? class: caseIndex picks a branch of
 * invoke, which casts the bound receiver and the argument to the types that branch expects. Most
 * branches that change UI state read a state holder's value, build a copy with one or two fields
 * changed, and repeat until h accepts the old and new value; some then pass a task to F.x. Other
 * branches forward the argument to a single call on the receiver and return its result, and a few
 * turn a String into a ULong.
 */
package app.coroutines

import Ad.F
import Ad.h
import androidx.lifecycle.viewModelScope
import app.analytics.MainTabViewed
import app.browse.ItemController
import app.events.SessionEvent
import app.ids.HexIdParser
import app.login.CodeEntry
import app.login.LoginViewModel
import app.login.PhoneEntry
import app.metrics.ScreenTracker
import app.model.Choice
import app.model.Country
import app.model.Entry
import app.model.Item
import app.model.Option
import app.phone.PhoneFormats
import app.player.LoadEntryTask
import app.player.PlayerViewModel
import app.player.ReadyState
import app.selection.ApplyChoiceTask
import app.selection.ApplyOptionTask
import app.selection.SelectionMode
import app.selection.SelectionViewModel
import app.session.SessionIdResolver
import app.shell.ShellDestination
import app.shell.ShellViewModel
import app.util.NumberUtils
import androidx.compose.foundation.interaction.PressInteraction

// Bound function references; caseIndex selects which target is invoked.
class n0_2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * A receiver or argument of the wrong type for the chosen caseIndex fails with
     * ClassCastException; branches run only for their side effects return Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (this.receiver as o0).k(argument as Throwable?)
                return Unit
            }
            1 -> {
                // true calls y0 and nothing else; false hands every stored press and the q value
                // to F.x, then clears them.
                val booleanValue = argument as Boolean
                val receiver = this.receiver as B.s_2
                if (booleanValue) {
                    receiver.y0()
                } else {
                    val source = receiver.c
                    val entries = receiver.o
                    if (source != null) {
                        val values = entries.c
                        val metadata = entries.a
                        // With four metadata words lastGroup is 2, so groups 0 to 2 are read; with
                        // a single word it is -1 and the scan is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Only groups that contain at least one occupied slot are visited.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // Before lastGroup the difference is negative, its inversion
                                    // non-negative and the shift gives 0, so 8 slots are read; at
                                    // lastGroup the inversion of 0 is -1, the shift gives 1, so 7
                                    // slots are read.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The slot's metadata is the low byte; a value below 128
                                        // has its top bit clear, and only such slots are treated
                                        // as holding a press.
                                        if ((word and 0xffL) < 128L) {
                                            // Values are laid out eight per group, so group 2 slot
                                            // 3 reads index 19.
                                            val press = values[(group shl 3) + slot] as PressInteraction.Press
                                            F.x(
                                                receiver.coroutineScope,
                                                null,
                                                B.m(receiver, press, null),
                                                3
                                            )
                                        }
                                        // Shifting moves the next slot's byte into the low
                                        // position.
                                        word = word shr 8
                                    }
                                    // Only the last group has fewer than eight slots, so this ends
                                    // the scan there.
                                    if (slotCount != 8) break
                                }
                                if (group == lastGroup) break
                                group++
                            }
                        }
                        // q is handled apart from the stored presses and gets its own F.x call,
                        // built by B.n.
                        val current = receiver.q
                        if (current != null) {
                            F.x(
                                receiver.coroutineScope,
                                null,
                                B.n(receiver, current, null),
                                3
                            )
                        }
                    }
                    // These run even when c is null, so on false the stored entries and q are
                    // always cleared.
                    entries.a()
                    receiver.q = null
                    receiver.z0()
                }
                return Unit
            }
            2 -> {
                val item = argument as Item
                (this.receiver as ItemController).onItemSelected(item)
                return Unit
            }
            3 -> {
                val entry = argument as Entry
                val viewModel = this.receiver as PlayerViewModel
                // Only a ReadyState proceeds; in any other state the entry is ignored.
                val value = viewModel.state.value
                val ready = value as? ReadyState
                if (ready != null) {
                    val entryId = entry.id
                    // An id already in loadingIds starts nothing; otherwise setLoading(entryId,
                    // true) runs before LoadEntryTask is handed to F.x.
                    if (!ready.loadingIds.contains(entryId)) {
                        viewModel.setLoading(entryId, true)
                        F.x(viewModel.viewModelScope, null, LoadEntryTask(entry, viewModel, null), 3)
                    }
                }
                return Unit
            }
            4 -> {
                val event = argument as SessionEvent
                this.receiver as SessionIdResolver
                val context = event.context()
                // A missing or non-String attribute, or a null from any later parsing step, falls
                // back to the session's own id.
                val attribute = context.attributes().get("session_id")
                val sessionId = attribute as? String
                var parsed: ULong? = null
                if (sessionId != null) {
                    val part = Pb.p_2.M0(wd.m.d0(sessionId, charArrayOf())) as String?
                    if (part != null) {
                        // wd.t.F gets 16 and the piece returned by M0; a null result leaves parsed
                        // null.
                        val number = wd.t.F(16, part)
                        if (number != null) {
                            parsed = number.toULong()
                        }
                    }
                }
                return parsed ?: context.session().id().toULong()
            }
            5 -> {
                val mode = argument as SelectionMode
                val viewModel = this.receiver as SelectionViewModel
                // uiState is re-read on each pass, so when h rejects the pair, the copy is rebuilt
                // from the newer value and only mode is overwritten.
                do {
                    val state = viewModel.uiState
                    val value = state.value
                } while (!state.h(value, value.copy(mode = mode)))
                return Unit
            }
            6 -> {
                val selectedId = argument as String
                val viewModel = this.receiver as SelectionViewModel
                val state = viewModel.uiState
                val value = state.value
                var match: Option? = null
                // The first option with that id wins; an empty list or no match leaves match null
                // and the call does nothing.
                for (option in value.options) {
                    if (option.id == selectedId) {
                        match = option
                        break
                    }
                }
                // The pending check uses the value read before the loop; while pendingOptionId is
                // set, further selections are ignored.
                if (match != null && value.pendingOptionId == null) {
                    do {
                        val current = state.value
                    } while (!state.h(current, current.copy(pendingOptionId = selectedId)))
                    // ApplyOptionTask receives the matched option, the view model and the id, and
                    // pendingOptionId is already set when it is handed over.
                    F.x(viewModel.viewModelScope, null, ApplyOptionTask(match, viewModel, selectedId, null), 3)
                }
                return Unit
            }
            7 -> {
                val selectedId = argument as String
                val viewModel = this.receiver as SelectionViewModel
                val state = viewModel.uiState
                val value = state.value
                var match: Choice? = null
                // Same flow as the options branch, but over choices and pendingChoiceId, ending in
                // ApplyChoiceTask.
                for (choice in value.choices) {
                    if (choice.id == selectedId) {
                        match = choice
                        break
                    }
                }
                if (match != null && value.pendingChoiceId == null) {
                    do {
                        val current = state.value
                    } while (!state.h(current, current.copy(pendingChoiceId = selectedId)))
                    F.x(viewModel.viewModelScope, null, ApplyChoiceTask(match, viewModel, selectedId, null), 3)
                }
                return Unit
            }
            8 -> {
                val destination = argument as ShellDestination
                val viewModel = this.receiver as ShellViewModel
                do {
                    val state = viewModel.uiState
                    val value = state.value
                } while (!state.h(value, value.copy(destination = destination)))
                // Tracking follows the stored destination: a route of home yields
                // MainTabViewed(home) and the screen name shell/home, passed as both arguments.
                val route = destination.route
                val event = MainTabViewed(route)
                viewModel.analytics.track(event)
                ScreenTracker.getInstance().trackScreen("shell/".plus(route), "shell/".plus(route))
                return Unit
            }
            9 -> return (this.receiver as Ic.n).N(argument as Tc.e_2)
            10 -> return (this.receiver as Ic.n).O(argument as Tc.e_2)
            // The result of a is cast to Md.a_2, so a result of another type throws here.
            11 -> return (this.receiver as Nd.q_2).a(argument) as Md.a_2
            12 -> return (this.receiver as Nd.q_2).a.get(argument)
            13 -> return (this.receiver as Nd.p_2).test(argument)
            14 -> {
                // The cast only checks the receiver type; the argument is ignored and the result
                // is always true.
                this.receiver as Nd.s_2
                return true
            }
            15 -> throw NullPointerException()
            16 -> return (this.receiver as Nd.q_2).a(argument) as Int?
            17 -> return (this.receiver as Nd.q_2).a(argument) as Int?
            18 -> {
                val text = argument as String
                this.receiver as HexIdParser
                // Same parsing as the session branch, but a null at any step yields 0UL instead of
                // a fallback id.
                val part = Pb.p_2.M0(wd.m.d0(text, charArrayOf())) as String?
                val parsed = if (part != null) NumberUtils.toULongOrNull(16, part) else null
                return parsed ?: 0UL
            }
            19 -> {
                val text = argument as String
                this.receiver as hd.e_2
                return hd.e_2.a(text)
            }
            20 -> return (this.receiver as id.i_2).s0(argument as Tc.e_2)
            21 -> return id.h(this.receiver as id.i_2, argument as ld.f_2)
            22 -> return (this.receiver as ld.e_2).a(argument as nd.d)
            23 -> {
                val country = argument as Country
                val viewModel = this.receiver as LoginViewModel
                do {
                    val state = viewModel.uiState
                    val value = state.value
                } while (!state.h(value, value.copy(country = country, isCountryPickerVisible = false)))
                return Unit
            }
            24 -> {
                val input = argument as String
                val viewModel = this.receiver as LoginViewModel
                val state = viewModel.uiState
                // Only a single digit character counts, and only on the PhoneEntry step; any other
                // input returns Unit with the state unchanged.
                if (state.value.step == PhoneEntry && input.length == 1 && Character.isDigit(input[0])) {
                    val value = state.value
                    val phoneNumber = value.phoneNumber
                    val builder = StringBuilder()
                    // Formatting characters are dropped before counting, so 555-123-4567 counts as
                    // 10 digits.
                    for (character in phoneNumber) {
                        if (Character.isDigit(character)) {
                            builder.append(character)
                        }
                    }
                    val digits = builder.toString()
                    // A digit is appended unless the country caps numbers at ten digits and that cap is reached.
                    if (!PhoneFormats.hasTenDigitLimit(value.country) || digits.length < 10) {
                        // The digit is appended to the phone number read inside the loop, and any
                        // error is cleared in the same copy.
                        do {
                            val current = state.value
                        } while (!state.h(
                                current,
                                current.copy(phoneNumber = current.phoneNumber.plus(input), error = null)
                            ))
                    }
                }
                return Unit
            }
            else -> {
                // Every caseIndex not matched above, not just 25, lands here.
                val input = argument as String
                val viewModel = this.receiver as LoginViewModel
                val state = viewModel.uiState
                // Code entry accepts single digits while the code is under six characters: code
                // 12345 plus 7 becomes 123457, after which further digits are ignored.
                if (state.value.step == CodeEntry && input.length == 1 && Character.isDigit(input[0]) &&
                    state.value.code.length < 6
                ) {
                    do {
                        val current = state.value
                    } while (!state.h(current, current.copy(code = current.code.plus(input), error = null)))
                }
                return Unit
            }
        }
    }
}
