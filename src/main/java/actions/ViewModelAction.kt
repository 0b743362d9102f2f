package actions

import app.home.HomeViewModel

/** Playback callbacks into the home view model; kind 6: the autoplayed item's playback ended, so autoplay may run again. */
class ViewModelAction(val viewModel: HomeViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.autoPlayStarted = false
        return Unit
    }
}
