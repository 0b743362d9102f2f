/*
 * Holds the home screen's immutable UI state, with defaults for a fresh start: the Home hub is
 * selected, placeholders are shown and content is loading.
 */
package app.home

import app.model.ContentItem
import app.shell.ShellDestination
import state.ContentState

/**
 * Defaults are evaluated in order, so launchHub takes whatever selectedHub was passed unless it is
 * given itself.
 */
data class UiState(
    val selectedHub: Hub = Hub.Home,
    val launchHub: Hub = selectedHub,
    val autoplay: AutoplayState = AutoplayState(false, false, null, null),
    val showPlaceholders: Boolean = true,
    val continueWatching: ContentItem? = null,
    val hasShownSplash: Boolean = false,
    val detailsItem: ContentItem? = null,
    val detailsShowSave: Boolean = true,
    val profileVisible: Boolean = false,
    val playerControlsKey: Int = 0,
    val playerControlsPending: Boolean = false,
    val contentFocusRestoreKey: Int = 0,
    val pendingFocusPlaying: Boolean = false,
    /** The page's rails; [itemCount] counts their cards. */
    val content: ContentState = ContentState.LOADING,
    @JvmField val section: HomeSection = HomeSection.Rails,
    /** The shell tab shown. */
    val destination: ShellDestination = ShellDestination.Home,
) {
    /**
     * Computed in the body, so each copy() recomputes it from the new content; rails with 3 and 5
     * cards give 8.
     */
    @JvmField val itemCount = content.items.sumOf { it.cards.size }
}
