package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.LogOut
import app.analytics.LoginViewed
import app.model.Country
import app.network.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signin.SignInService

/** Where sign-in stands: the phone number first, then the code sent to it, then signed in. */
sealed interface LoginStep
data object PhoneEntry : LoginStep
data object CodeEntry : LoginStep
data object SignedIn : LoginStep

data class LoginUiState(
    val step: LoginStep = PhoneEntry,
    val country: Country = Country.DEFAULT,
    val isCountryPickerVisible: Boolean = false,
    val phoneNumber: String = "",
    val code: String = "",
    val error: String? = null,
)

/**
 * Phone-number sign-in. The screen's key handlers (coroutines.n0_2 cases 23, 24 and else) pick the
 * country and append the digits typed; [submit] sends the number, then the code, to the sign-in service.
 */
class LoginViewModel(
    savedState: SavedStateHandle,
    private val signIn: SignInService,
    private val api: ApiService,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    /** What opened sign-in (the route's loginSource argument). */
    val loginSource: String = savedState.get<String>("loginSource") ?: "profile_button"
    val uiState = MutableStateFlow(LoginUiState(step = if (signIn.userId != null) SignedIn else PhoneEntry))
    val countries = MutableStateFlow(listOf(Country.DEFAULT))

    /** True once this screen signed the user in. */
    val finished = MutableStateFlow(false)

    init {
        analytics.track(LoginViewed(loginSource))
        viewModelScope.launch {
            runCatching { api.getCountries() }.onSuccess { countries.value = it.items.map(::Country) }
        }
    }

    fun showCountryPicker() = uiState.update { it.copy(isCountryPickerVisible = true) }

    fun submit() {
        val state = uiState.value
        when (state.step) {
            PhoneEntry -> signIn.sendCode(state.phoneNumber)
                .onSuccess { uiState.update { it.copy(step = CodeEntry, code = "", error = null) } }
                .onFailure { e -> uiState.update { it.copy(error = e.message) } }
            CodeEntry -> signIn.verify(state.code)
                .onSuccess { uiState.update { it.copy(step = SignedIn, error = null) }; finished.value = true }
                .onFailure { e -> uiState.update { it.copy(code = "", error = e.message) } }
            SignedIn -> Unit
        }
    }

    fun logOut() {
        signIn.signOut()
        analytics.track(LogOut(loginSource))
        uiState.value = LoginUiState()
    }
}
