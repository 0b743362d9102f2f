package x5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch2.SwitchAction
import app.dispatch2.toggleRow

/** [a]: [item] as a toggle row with [flag] on its switch; selecting it calls [onClick]. SwitchAction kind 2 composes it again. */
object b_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer, onClick: () -> Any?, item: i5.k_2, modifier: Modifier, flag: Boolean) =
        toggleRow(item.a, flag, modifier, onClick, SwitchAction(changed, onClick, item, modifier, flag), composer)
}
