package Sa

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** PlayerOverlay's DisposableEffect (kind 21): leaving the composition releases the view model's view. */
fun a_2(vm: Any?, kind: Int): (DisposableEffectScope) -> DisposableEffectResult = { scope ->
    scope.onDispose { (vm as q5.m).release() }
}
