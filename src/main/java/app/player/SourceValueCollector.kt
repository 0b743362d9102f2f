package app.player

import kotlinx.coroutines.flow.FlowCollector

/** Takes the resolved stream into the view model (kind 1): ready to play, or failed with its message. */
class SourceValueCollector(private val viewModel: PlayerViewModel, private val kind: Int) : FlowCollector<Result<String>> {
    override suspend fun emit(value: Result<String>) {
        if (kind != 1) return
        value.onSuccess {
            viewModel.sourceState.value = SourceReady(it)
            viewModel.status.value = PlayerStatus.READY
        }.onFailure {
            viewModel.sourceState.value = SourceFailed(it.message ?: "Stream unavailable")
            viewModel.status.value = PlayerStatus.IDLE
        }
    }
}
