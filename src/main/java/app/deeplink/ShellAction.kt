package app.deeplink

import app.home.HomeViewModel
import kotlinx.coroutines.flow.update

/** Shell actions from the deep-link player (kind 0: the crowd chat took over, so no player-controls resume is pending). */
class ShellAction(private val viewModel: HomeViewModel?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            viewModel?.uiState?.update { it.copy(playerControlsPending = false) }
        }
        return Unit
    }
}
