package app.player

import android.util.Log
import app.mapper.ChannelMapper
import app.model.Entry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads an entry of the player's list (coroutines/n0_2.kt case 3): its program, which then plays; then it is no longer loading. */
class LoadEntryTask(
    private val entry: Entry,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ChannelMapper.toItem(viewModel.api.getPublicProgram(entry.id, "google_tv")) }
            .onSuccess(viewModel::selectItem)
            .onFailure { Log.w("PlayerViewModel", "Entry ${entry.id} did not load", it) }
        viewModel.setLoading(entry.id, false)
    }
}
