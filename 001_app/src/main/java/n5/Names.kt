package n5

import androidx.compose.ui.focus.FocusRequester
import q0.w_2

// remember { FocusRequester() } under the lowered code's short name: the caller has read the slot.
object j_2 {
    @JvmStatic fun s(composer: X.s_2) = w_2(FocusRequester()).also(composer::o0)
}
