package app.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.model.Choice
import app.model.Option
import app.network.api.ApiService
import app.ui.screens.ScreenTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signin.SignInService

/** The favourites screen's tab: favourite teams or favourite prospects. */
typealias SelectionMode = ScreenTab

/**
 * The signed-in user's favourites: the teams ([options]) and prospects ([choices]) with a mark on those
 * that are favourites. A pending id is a change being sent (ApplyOptionTask/ApplyChoiceTask).
 */
data class SelectionUiState(
    val mode: SelectionMode = SelectionMode.Teams,
    val options: List<Option> = emptyList(),
    val choices: List<Choice> = emptyList(),
    val loading: Boolean = true,
    val pendingOptionId: String? = null,
    val pendingChoiceId: String? = null,
    val error: String? = null,
)

/**
 * The favourite teams and prospects of the signed-in user, from the backend. The screen's handlers
 * (coroutines.n0_2 cases 5, 6 and 7) switch the mode and toggle a team or a prospect.
 */
class SelectionViewModel(
    val api: ApiService,
    private val signIn: SignInService,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    val uiState = MutableStateFlow(SelectionUiState())

    /** The signed-in user, whose favourites these are. */
    val userId: String get() = signIn.userId ?: error("Favourites need a signed-in user")

    init {
        viewModelScope.launch {
            runCatching {
                val teams = api.getFavoriteTeams(userId).items
                val players = api.getFavoritePlayers(userId).items.map { it.id }.toSet()
                val prospects = api.getProspects(PLATFORM).items
                val favouriteIds = teams.map { it.id.toString() }.toSet()
                // The teams are the favourites and the teams of the prospects on offer.
                val options = teams.map { Option(it.id.toString(), it.name, true, it.leagueLevel) } +
                    prospects.distinctBy { it.teamId }.filter { it.teamId.toString() !in favouriteIds }
                        .map { Option(it.teamId.toString(), it.teamName.orEmpty(), false) }
                val choices = prospects.map {
                    Choice(it.id, it.name, it.id in players, it.teamId.toString(), it.teamName.orEmpty())
                }
                uiState.update { it.copy(options = options, choices = choices, loading = false) }
            }.onFailure { e -> uiState.update { it.copy(loading = false, error = e.message) } }
        }
    }

    companion object {
        const val PLATFORM = "google_tv"
    }
}
