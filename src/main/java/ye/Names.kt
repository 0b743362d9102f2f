package ye

import androidx.compose.ui.res.painterResource

// Compose resources under the lowered code's short names.
object b_2 {
    @JvmStatic fun J(id: Int, composer: X.n_2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        X.composeValue(composer) { painterResource(id) }
}
