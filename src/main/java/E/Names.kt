// Short names of androidx.compose.foundation.interaction.
package E

typealias n = androidx.compose.foundation.interaction.PressInteraction.Press
