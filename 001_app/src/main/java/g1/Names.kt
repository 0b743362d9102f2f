// Short names of androidx.compose.ui.unit.
package g1

typealias c = androidx.compose.ui.unit.Density
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
