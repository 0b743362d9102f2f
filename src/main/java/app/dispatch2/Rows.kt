/*
 * Builds two focusable TV rows by driving Compose restart groups by hand. Each function opens a
 * group, emits its content, then registers an object that can compose it again with the same
 * arguments. The toggle row keeps a remembered focus flag and paints a rounded highlight while it
 * is focused. The action row shows a label and a value between minus and plus buttons.
 */
@file:JvmName("Rows")

package app.dispatch2

import X.d
import X.remembered
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import z5.q_2

/** A row that toggles: [label] and a switch showing [checked]; selecting it calls [onToggle]. SwitchAction kind 0 composes it again. */
fun switchRow(label: String, checked: Boolean, modifier: Modifier, onToggle: () -> Any?, composer: Composer, changed: Int) =
    toggleRow(label, checked, modifier, onToggle, SwitchAction(label, checked, modifier, onToggle, changed), composer)

/** The toggle row of [switchRow], pe.g_2.b and x5.b_2.a, in a restart group that [restart] composes again. */
@Suppress("UNCHECKED_CAST")
internal fun toggleRow(label: String, checked: Boolean, modifier: Modifier, onToggle: () -> Any?, restart: SwitchAction, composer: Composer) {
    composer.startRestartGroup(0x52c1a0e5)
    val focusState = composer.remembered { mutableStateOf<Any?>(false) }
    // The state is held as Any? and compared with true, so any value other than the Boolean true
    // draws the row unfocused.
    val focused = focusState.value == true
    X.compose(composer) {
        Row(
            modifier.fillMaxWidth()
                .onFocusChanged(StateSetter(focusState, 0) as (FocusState) -> Unit)
                .background(if (focused) Color(0xFF2A3A4A) else Color.Transparent, RoundedCornerShape(8.dp))
                .toggleable(value = checked, onValueChange = { onToggle() })
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = Color.White, fontSize = 20.sp)
            // A null onCheckedChange leaves the switch display-only, so clicks reach the row's
            // toggleable instead.
            Switch(checked = checked, onCheckedChange = null)
        }
    }
    // endRestartGroup returns null when the group read no state; in that case restart is not
    // stored at all.
    composer.endRestartGroup()?.d = restart as (Composer, Int) -> Unit
}

/**
 * [source]'s label and [provider]'s value between two buttons: the left one ([left] requests its focus) hands the
 * value to [first], the right one to [second]. ActionStep composes it again.
 */
@Suppress("UNCHECKED_CAST")
fun actionRow(source: q_2, left: FocusRequester, right: FocusRequester, provider: () -> Any?, first: (Any?) -> Any?,
              second: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(0x52c1a0e6)
    // The provider is read once here for the label. Each button calls provider again when clicked,
    // so it passes the value current at that moment, which may differ from the one displayed.
    val value = provider()
    X.compose(composer) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button({ first(provider()) }, Modifier.focusRequester(left)) { Text("-") }
            Text("${source.a}: $value", color = Color.White, fontSize = 20.sp)
            Button({ second(provider()) }, Modifier.focusRequester(right)) { Text("+") }
        }
    }
    composer.endRestartGroup()?.d = ActionStep(source, left, right, provider, first, second, changed) as (Composer, Int) -> Unit
}
