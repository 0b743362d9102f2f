/*
 * Toggles a team or prospect in the user's favourites on the backend and folds the result into the
 * selection screen's state. Each task sends a removal when the item is currently selected and an
 * addition otherwise, tracks analytics on success, then updates the shared uiState flow: the
 * selected flag flips only on success, the pending id is cleared either way, and error holds the
 * failure message or null.
 */
package app.selection

import app.analytics.BoxTeamSelected
import app.analytics.FavoritePlayerAdded
import app.analytics.FavoritePlayerRemoved
import app.analytics.FavoriteTeamAdded
import app.analytics.FavoriteTeamRemoved
import app.model.Choice
import app.model.Option
import app.network.model.FavoritePlayersRemoval
import app.network.model.FavoritePlayersRequest
import app.network.model.FavoriteTeamsRemoval
import app.network.model.FavoriteTeamsRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Adds the selected team to the favourites, or removes it, then clears the pending id. */
@Suppress("UNUSED_PARAMETER")
class ApplyOptionTask(
    private val option: Option,
    private val viewModel: SelectionViewModel,
    private val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The selection event is tracked before the request, whatever its outcome.
        val analytics = viewModel.analytics
        analytics.track(BoxTeamSelected(option.label))
        // toLong throws for a non-numeric id, before any request and outside runCatching.
        val ids = listOf(id.toLong())
        val result = runCatching {
            if (option.selected) viewModel.api.deleteFavoriteTeams(FavoriteTeamsRemoval(ids))
            else viewModel.api.addFavoriteTeams(FavoriteTeamsRequest(ids))
        }
        // Removed or added is judged from the flag as it was before the toggle.
        if (result.isSuccess) {
            analytics.track(
                if (option.selected) FavoriteTeamRemoved(id, option.label, leagueLevel = option.leagueLevel)
                else FavoriteTeamAdded(id, option.label, leagueLevel = option.leagueLevel),
            )
        }
        // update retries the lambda if another writer changed the state meanwhile, so it works
        // from the latest lists.
        viewModel.uiState.update { state ->
            state.copy(
                options = if (result.isFailure) state.options
                else state.options.map { if (it.id == id) it.copy(selected = !option.selected) else it },
                pendingOptionId = null,
                error = result.exceptionOrNull()?.message,
            )
        }
    }
}

/** Adds the selected prospect to the favourite players, or removes it, then clears the pending id. */
@Suppress("UNUSED_PARAMETER")
class ApplyChoiceTask(
    private val choice: Choice,
    private val viewModel: SelectionViewModel,
    private val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Player ids stay strings, unlike team ids, which the API takes as numbers.
        val ids = listOf(id)
        val result = runCatching {
            if (choice.selected) viewModel.api.deleteFavoritePlayers(FavoritePlayersRemoval(ids))
            else viewModel.api.addFavoritePlayers(FavoritePlayersRequest(ids))
        }
        if (result.isSuccess) {
            viewModel.analytics.track(
                if (choice.selected) FavoritePlayerRemoved(id, choice.label, choice.teamId, choice.teamName, choice.leagueLevel)
                else FavoritePlayerAdded(id, choice.label, choice.teamId, choice.teamName, choice.leagueLevel),
            )
        }
        // A success clears any earlier error, since exceptionOrNull is then null.
        viewModel.uiState.update { state ->
            state.copy(
                choices = if (result.isFailure) state.choices
                else state.choices.map { if (it.id == id) it.copy(selected = !choice.selected) else it },
                pendingChoiceId = null,
                error = result.exceptionOrNull()?.message,
            )
        }
    }
}
