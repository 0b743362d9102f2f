/*
 * Fetches the channel count once into the view model, storing null on failure and clearing the
 * loading flag on either outcome.
 */
package app.home

class ChannelCountCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val result = viewModel.channelCountFetcher.fetchCount()
        result.onSuccess { count ->
            viewModel.channelCount.value = count
            viewModel.channelCountLoading.value = false
        }
        result.onFailure {
            viewModel.channelCount.value = null
            viewModel.channelCountLoading.value = false
        }
    }

}
