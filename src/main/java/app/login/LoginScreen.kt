/*
 * Draws sign-in from LoginViewModel's flows and turns the remote's digit keys into phone or code
 * digits. Keys are caught on the outer Column before its children see them, so digits arrive
 * whichever button has focus. A signed-in user sees only a log-out button.
 */
package app.login

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Country

/**
 * Sign-in: the country, the phone number and then the code, typed with the remote's digit keys
 * ([onPhoneDigit], [onCodeDigit]); the button sends them. [onSignedIn] runs once sign-in succeeded.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    onCountrySelected: (Country) -> Any?,
    onPhoneDigit: (String) -> Any?,
    onCodeDigit: (String) -> Any?,
    onSignedIn: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val countries by viewModel.countries.collectAsState()
    val finished by viewModel.finished.collectAsState()
    val submit = remember { FocusRequester() }
    // LaunchedEffect keyed on Unit runs onSignedIn once while finished stays true, not again on
    // each recomposition.
    if (finished) LaunchedEffect(Unit) { onSignedIn() }
    // Keyed on step and picker visibility: moving from phone to code entry, or the picker closing,
    // puts focus back on the submit or log-out button; while the picker is shown, focus is left
    // alone.
    LaunchedEffect(state.step, state.isCountryPickerVisible) { if (!state.isCountryPickerVisible) submit.requestFocus() }
    val text = Modifier.padding(vertical = 6.dp)
    Column(
        Modifier.fillMaxSize().background(Color(0xFF10161D)).padding(48.dp).onPreviewKeyEvent { event ->
            val code = event.nativeKeyEvent.keyCode
            // Non-digit keys return false, so navigation and OK keys still reach the focused
            // button.
            if (code !in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) return@onPreviewKeyEvent false
            if (event.type == KeyEventType.KeyDown) {
                // KEYCODE_0 to KEYCODE_9 are consecutive, so KEYCODE_7 minus KEYCODE_0 gives 7 and
                // the digit "7".
                val digit = (code - KeyEvent.KEYCODE_0).toString()
                if (state.step == CodeEntry) onCodeDigit(digit) else onPhoneDigit(digit)
            }
            // Both key down and key up of a digit are consumed: only the down event appends, and
            // neither reaches the focused button.
            true
        },
    ) {
        Text("Sign in", text, color = Color.White, fontSize = 32.sp)
        if (state.step == SignedIn) {
            Text("You are signed in.", text, color = Color.White, fontSize = 20.sp)
            Button(onClick = viewModel::logOut, modifier = Modifier.focusRequester(submit)) { Text("Log out") }
            // Leaving the Column here skips the country, phone and code fields once signed in.
            return@Column
        }
        Button(onClick = viewModel::showCountryPicker) { Text("Country: ${state.country.code}") }
        if (state.isCountryPickerVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                countries.forEach { country -> Button(onClick = { onCountrySelected(country) }) { Text(country.code) } }
            }
        }
        Text("Phone number: ${state.phoneNumber}", text, color = Color.White, fontSize = 20.sp)
        if (state.step == CodeEntry) Text("Code: ${state.code}", text, color = Color.White, fontSize = 20.sp)
        state.error?.let { Text(it, text, color = Color(0xFFFF8A80), fontSize = 18.sp) }
        Button(onClick = viewModel::submit, modifier = Modifier.focusRequester(submit)) {
            Text(if (state.step == PhoneEntry) "Send code" else "Sign in")
        }
    }
}
