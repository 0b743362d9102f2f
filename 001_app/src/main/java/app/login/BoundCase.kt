// TEMP for login: the app cases 5, 6, 7, 23, 24 and else of coroutines.n0_2, which stays out of the build
// until all its cases' classes exist. Same constructor as n0_2; the coordinator points the callers at
// n0_2 when it joins that file, and deletes this one.
package app.login

import androidx.lifecycle.viewModelScope
import app.model.Choice
import app.model.Country
import app.model.Option
import app.phone.PhoneFormats
import app.selection.ApplyChoiceTask
import app.selection.ApplyOptionTask
import app.selection.SelectionMode
import app.selection.SelectionViewModel
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class BoundCase(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            5 -> {
                val viewModel = receiver as SelectionViewModel
                do {
                    val value = viewModel.uiState.value
                } while (!viewModel.uiState.compareAndSet(value, value.copy(mode = argument as SelectionMode)))
            }
            6 -> {
                val selectedId = argument as String
                val viewModel = receiver as SelectionViewModel
                val state = viewModel.uiState
                val match: Option? = state.value.options.firstOrNull { it.id == selectedId }
                if (match != null && state.value.pendingOptionId == null) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, current.copy(pendingOptionId = selectedId)))
                    viewModel.viewModelScope.launch(block = ApplyOptionTask(match, viewModel, selectedId, null))
                }
            }
            7 -> {
                val selectedId = argument as String
                val viewModel = receiver as SelectionViewModel
                val state = viewModel.uiState
                val match: Choice? = state.value.choices.firstOrNull { it.id == selectedId }
                if (match != null && state.value.pendingChoiceId == null) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, current.copy(pendingChoiceId = selectedId)))
                    viewModel.viewModelScope.launch(block = ApplyChoiceTask(match, viewModel, selectedId, null))
                }
            }
            23 -> {
                val state = (receiver as LoginViewModel).uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(country = argument as Country, isCountryPickerVisible = false)))
            }
            24 -> {
                val input = argument as String
                val state = (receiver as LoginViewModel).uiState
                if (state.value.step == PhoneEntry && input.length == 1 && Character.isDigit(input[0])) {
                    val digits = state.value.phoneNumber.filter(Character::isDigit)
                    if (!PhoneFormats.hasTenDigitLimit(state.value.country) || digits.length < 10) {
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, current.copy(phoneNumber = current.phoneNumber + input, error = null)))
                    }
                }
            }
            else -> {
                val input = argument as String
                val state = (receiver as LoginViewModel).uiState
                if (state.value.step == CodeEntry && input.length == 1 && Character.isDigit(input[0]) && state.value.code.length < 6) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, current.copy(code = current.code + input, error = null)))
                }
            }
        }
        return Unit
    }
}
