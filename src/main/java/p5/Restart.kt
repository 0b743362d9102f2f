package p5

import androidx.compose.runtime.Composer
import app.util2.PlayerOverlay
import com.theoplayer.android.api.player.Player

/** PlayerOverlay's restart block: recomposes it with the same arguments. */
fun d(
    visible: Boolean, onRequestClose: () -> Unit, modifier: l0.m, onStateChanged: ((l5.r) -> Unit)?, contentId: String?,
    player: Player?, startTime: Long?, isActive: Boolean, viewModel: q5.m?, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    PlayerOverlay(visible, onRequestClose, modifier, onStateChanged, contentId, player, startTime, isActive, viewModel, composer, X.t.H(changed or 1))
}
