// TEMP for the player branch: ActionDispatcher (app/dispatch2/ActionDispatcher.kt, a multi-area class) with only
// kind 3, so that DeepLinkNavHost compiles before the real file does. Delete this file when the real one compiles.
package app.dispatch2

import app.home.HomeViewModel
import app.util2.NavigationController

class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val viewModel = first as HomeViewModel?
                if (viewModel != null) {
                    do {
                        val flow = viewModel.uiState
                        val current = flow.value
                    } while (!flow.compareAndSet(current, current.copy()))
                }
                (second as NavigationController).goBack()
            }
        }
        return Unit
    }
}
