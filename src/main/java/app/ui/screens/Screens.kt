/*
 * Builds a two-tab screen for D-pad use: a title, two tab buttons and a scrolling list of toggle
 * rows for the active tab. TabbedScreen owns three FocusRequesters that link the buttons to each
 * other and to the first row. It asks for focus on the active tab once and routes row clicks to
 * the option or choice callback by tab. MenuButton draws one tab button coloured by selected. Both
 * functions open and close a restart group and attach a restart block that receives all of their
 * arguments.
 */
package app.ui.screens

import X.d
import X.remembered
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch2.FocusStateCallback
import app.dispatch2.SelectedBadge
import app.dispatch2.switchRow
import app.model.Choice
import app.model.Option

/** Read by the screens' lambdas, which load this class with it. */
const val initMarker = 0

/**
 * Background of the whole screen behind the Column.
 */
private val background = Color(0xFF10161D)
/**
 * Container colour of the selected tab button; unselected ones use a dark grey.
 */
private val accent = Color(0xFF4FC3F7)

/**
 * A screen with two tabs: the teams ([options]) and the prospects ([choices]), each a list of rows that
 * toggle. The tab buttons switch [tab] through [onTabSelected]; a row reports its id to [onOptionSelected]
 * or [onChoiceSelected]; Back calls [onBack]. ScreenLayout composes it again.
 */
@Suppress("UNCHECKED_CAST")
fun TabbedScreen(
    tab: ScreenTab,
    options: List<Option>,
    choices: List<Choice>,
    loading: Boolean,
    title: String,
    subtitle: String,
    onTabSelected: (ScreenTab) -> Any?,
    onOptionSelected: (String) -> Any?,
    onChoiceSelected: (String) -> Any?,
    onBack: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // This must pair with endRestartGroup at the end, and all drawing happens between the two.
    composer.startRestartGroup(0x7ab0c411)
    val backCoordinatorVisible = composer.remembered { mutableStateOf(false) }
    // This is read outside X.compose, so the back hint shows the value taken at the start of this
    // pass.
    val backHintVisible = backCoordinatorVisible.value
    X.compose(composer) {
        val teams = remember { FocusRequester() }
        val prospects = remember { FocusRequester() }
        val list = remember { FocusRequester() }
        BackHandler(onBack = onBack)
        // Keyed on Unit, so focus goes to the active tab only when the screen enters composition;
        // a later tab switch leaves focus where it is.
        LaunchedEffect(Unit) { (if (tab == ScreenTab.Teams) teams else prospects).requestFocus() }
        Column(modifier.fillMaxSize().background(background).padding(horizontal = 48.dp, vertical = 32.dp)) {
            Text(title, color = Color.White, fontSize = 32.sp)
            Text(subtitle, color = Color.LightGray, fontSize = 18.sp)
            // The row's focus changes go to FocusStateCallback with a setter for
            // backCoordinatorVisible, the state that gates the hint below.
            Row(
                Modifier.padding(vertical = 16.dp).onFocusChanged(FocusStateCallback(BooleanStateSetter(backCoordinatorVisible, 0), 0) as (FocusState) -> Unit),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Teams moves right to Prospects, and both buttons move down to list. Prospects'
                // right is FocusRequester.Default, which leaves the default search in charge.
                MenuButton("Teams", tab == ScreenTab.Teams, teams, TabSelector(onTabSelected, 0), Modifier, prospects, list, currentComposer, 0)
                MenuButton("Prospects", tab == ScreenTab.Prospects, prospects, TabSelector(onTabSelected, 1), Modifier, FocusRequester.Default, list,
                    currentComposer, 0)
            }
            if (backHintVisible) Text("BACK returns to the previous screen", color = Color.Gray, fontSize = 14.sp)
            if (loading) Text("Loading…", color = Color.LightGray, fontSize = 18.sp)
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Prospect labels carry their team: label L with teamName T gives "L (T)".
                val rows = if (tab == ScreenTab.Teams) options.map { Triple(it.id, it.label, it.selected) }
                else choices.map { Triple(it.id, "${it.label} (${it.teamName})", it.selected) }
                rows.forEachIndexed { index, (id, label, selected) ->
                    val rowModifier = if (index == 0) Modifier.focusRequester(list) else Modifier
                    // tab is the value from this pass, so a row sends its id to the callback of
                    // the tab it was drawn under.
                    switchRow(label, selected, rowModifier, { if (tab == ScreenTab.Teams) onOptionSelected(id) else onChoiceSelected(id) }, currentComposer, 0)
                }
            }
        }
    }
    // When endRestartGroup gives null, no restart block is set. ScreenLayout receives every
    // argument, so a restart redraws with the same inputs.
    composer.endRestartGroup()?.d = ScreenLayout(tab, options, choices, loading, title, subtitle, onTabSelected, onOptionSelected,
        onChoiceSelected, onBack, modifier, changed, changed1) as (Composer, Int) -> Unit
}

/** A tab button: its label, with a tick while [selected]; right moves to [right], down to [down]. ButtonRowContent kind 0 composes it again. */
@Suppress("UNCHECKED_CAST")
fun MenuButton(
    label: String,
    selected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Any?,
    modifier: Modifier,
    right: FocusRequester,
    down: FocusRequester,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(0x7ab0c412)
    X.compose(composer) {
        // The label colour is passed as a packed Long: black on the accent of a selected button,
        // white on the dark grey of the others.
        val textColor = (if (selected) Color.Black else Color.White).value.toLong()
        Button(
            onClick = { onClick() },
            modifier = modifier.focusRequester(focusRequester).focusProperties { this.right = right; this.down = down },
            colors = ButtonDefaults.buttonColors(containerColor = if (selected) accent else Color(0xFF2A3440)),
        ) {
            // SelectedBadge gets the colour twice along with label and selected, and is invoked in
            // the Button's row scope.
            SelectedBadge(textColor, textColor, label, selected).invoke(this, currentComposer, 0)
        }
    }
    composer.endRestartGroup()?.d = ButtonRowContent(label, selected, focusRequester, onClick, modifier, right, down, changed) as (Composer, Int) -> Unit
}
