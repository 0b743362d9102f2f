// Short names of androidx.compose.runtime.saveable.
package i0

typealias c = androidx.compose.runtime.saveable.SaverScope
