// remember { FocusRequester() } in its lowered form: creates the requester and remembers it.
package n5

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import q0.w_2

object j {
    @JvmStatic fun s(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }
}

// The same for the wrapped composer: the caller has read the slot.
object j_2 {
    @JvmStatic fun s(composer: X.s_2) = w_2(FocusRequester()).also(composer::o0)
}
