// Short names of androidx.compose.ui.semantics: the property receiver's setter (a), the progress bar
// range property (s_2.c) and the delegated semantics properties (u.a).
package S0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

object s_2 {
    @JvmField val c = SemanticsProperties.ProgressBarRangeInfo
}

object u {
    @JvmField val a = arrayOf<KProperty<*>>(SemanticsPropertyReceiver::stateDescription, SemanticsPropertyReceiver::progressBarRangeInfo)
}
