package flows

import app.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import state.ContentState

/**
 * Takes the home page's load results into the view model's UiState: rails when loaded, none when the
 * load failed (null); the placeholders stay up until the first result.
 */
class ItemCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value === ContentState.LOADING) return
        viewModel.uiState.update { it.copy(content = value as ContentState? ?: ContentState(emptyList()), showPlaceholders = false) }
        viewModel.idleWait.complete()
    }
}
