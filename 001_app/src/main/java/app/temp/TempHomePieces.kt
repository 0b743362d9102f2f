// TEMP for the player branch: the home area's shell view model, its state and its deep-link source, only as far as
// the player's nav host reads them. Delete this file when app/home compiles.
package app.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class UiState(val playerControlsKey: Int = 0, val playerControlsPending: Boolean = false)

class HomeViewModel : ViewModel() {
    val uiState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> get() = uiState
}

typealias ShellViewModel = HomeViewModel

class HomeDeepLinkSource(val gameId: String? = null)
