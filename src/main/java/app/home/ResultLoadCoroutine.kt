/*
 * Fetches a result once and stores it in resultState, or stores null if the fetch fails.
 */
package app.home

class ResultLoadCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val result = viewModel.resultFetcher.fetchResult()
        result.onSuccess { value ->
            viewModel.resultState.value = value
        }
        result.onFailure {
            viewModel.resultState.value = null
        }
    }

}
