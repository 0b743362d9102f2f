// remember { FocusRequester() } in its lowered form: creates the requester and remembers it.
package n5

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object j {
    @JvmStatic fun s(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }
}
