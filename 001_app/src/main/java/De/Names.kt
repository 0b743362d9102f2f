package De

import androidx.compose.ui.res.stringResource

// Compose resources under the lowered code's short names.
object g_2 {
    @JvmStatic fun b0(composer: X.n_2, id: Int) = X.composeValue(composer) { stringResource(id) }
}
