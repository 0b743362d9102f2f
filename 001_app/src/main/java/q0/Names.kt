// Short names of androidx.compose.ui.focus.
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

typealias w_2 = FocusRequester
typealias p_2 = FocusProperties

object d {
    @JvmStatic fun k(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic fun i(modifier: Modifier, onChanged: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onFocusChanged(onChanged as (FocusState) -> Unit)
}
