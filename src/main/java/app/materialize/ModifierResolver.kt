package app.materialize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.LayoutPolicies

/** Compose's modifier materialization (composed modifiers resolved against the composer). */
object ModifierResolver {
    fun resolve(composer: Composer, modifier: Modifier): Modifier = LayoutPolicies.materializeModifier(composer, modifier)
}
