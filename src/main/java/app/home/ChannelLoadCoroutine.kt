/*
 * Loads the default channel into uiState in two updates. The first sets the leading AutoplayState
 * flag, keeps the previous isLoaded and channel, and clears the error slot. The second stores the
 * channel with isLoaded true on success, or an error message with no channel on failure.
 */
package app.home

import app.model.ContentItem
import kotlinx.coroutines.flow.update

class ChannelLoadCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { old ->
            old.copy(autoplay = AutoplayState(true, old.autoplay.isLoaded, null, old.autoplay.channel))
        }
        val result = viewModel.channelRepo.loadDefaultChannel()
        // On success any existing continueWatching item is kept, and the new live channel item
        // fills it only when it is null. A failure without a message uses a fixed fallback text.
        result.fold(
            onSuccess = { channel ->
                val item = ContentItem(
                    channel.id.toString(),
                    channel.networkId?.toString(),
                    channel.name,
                    startTime = null,
                    endTime = null,
                    isLive = true,
                    isChannel = true,
                )
                viewModel.uiState.update { uiState ->
                    uiState.copy(
                        autoplay = AutoplayState(false, true, null, channel),
                        continueWatching = uiState.continueWatching ?: item,
                    )
                }
            },
            onFailure = { error ->
                val errorMsg = error.message ?: "Failed to load default channel"
                viewModel.uiState.update { old ->
                    old.copy(autoplay = AutoplayState(false, false, errorMsg, null))
                }
            },
        )
    }

}
