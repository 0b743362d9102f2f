// Stand-in for the Datadog SDK's InternalLogger.log with default arguments, under the minified name called.
// The same minified class holds one of the app's own composables, b: it is the app's, not Datadog's.
package pe

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch2.SwitchAction
import app.dispatch2.toggleRow
import app.model.Entry

object g_2 {
    /** [defaultsMask] marks the arguments left at their defaults (only-once and extra properties). */
    @JvmStatic
    fun P(logger: I6.c, level: Int, targets: List<I6.b_2>, message: () -> String, throwable: Throwable?, defaultsMask: Int) {
        logger.log(level, targets, message, throwable)
    }

    /** An entry of the player's list as a toggle row, [loading] on its switch; SwitchAction kind 1 composes it again. */
    @JvmStatic
    fun b(loading: Boolean, entry: Entry, onClick: () -> Any?, modifier: Modifier.Companion, composer: Composer, changed: Int) =
        toggleRow(entry.id, loading, modifier, onClick, SwitchAction(loading, entry, onClick, modifier, changed), composer)
}
