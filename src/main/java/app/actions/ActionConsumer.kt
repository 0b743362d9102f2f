package app.actions

import app.home.HomeViewModel
import kotlinx.coroutines.flow.update

/** Shell actions from the player screen (kind 4: the user has to act, so the player's controls take the focus again). */
class ActionConsumer(private val viewModel: HomeViewModel?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 4) {
            viewModel?.uiState?.update { it.copy(playerControlsKey = it.playerControlsKey + 1, playerControlsPending = true) }
        }
        return Unit
    }
}
