// Short names of androidx.compose.ui.layout.
package J0

typealias h0 = androidx.compose.ui.layout.Placeable.PlacementScope
