// Short names of androidx.compose.foundation.lazy.
package I

typealias x_2 = androidx.compose.foundation.lazy.LazyListState
