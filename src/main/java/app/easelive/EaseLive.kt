package app.easelive

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the EaseLive overlay shows on the player. */
sealed interface EaseLiveState {
    data object Hidden : EaseLiveState
}

class EaseLiveController {
    val easeLiveState: StateFlow<EaseLiveState> = MutableStateFlow(EaseLiveState.Hidden)
}
