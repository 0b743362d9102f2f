/*
 * Resolves a source id and marks the source unavailable if the id is blank. Otherwise it marks the
 * source loading and collects the repository's values, produced on the repository's dispatcher,
 * into the view model.
 */
package app.player

import data.SourceProducer
import data.SourceRepositoryImpl
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class SourceFlowCollector(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(source: StreamSource) {
        val sourceId = viewModel.resolveSourceId(source)
        // A blank id returns here, so no flow is started.
        if (sourceId.isBlank()) {
            viewModel.sourceState.value = SourceUnavailable
            return
        }
        viewModel.sourceState.value = SourceLoading
        val repository = viewModel.repository as SourceRepositoryImpl
        channelFlow(SourceProducer(repository, sourceId))
            .flowOn(repository.dispatcher)
            .collect(SourceValueCollector(viewModel, 1))
    }
}
