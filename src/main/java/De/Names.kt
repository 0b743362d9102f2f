/*
 * Reads a string resource through X.composeValue with the held composer and builds one- or
 * two-element lists, where s alone returns a mutable ArrayList.
 */
package De

// kotlin.collections builders under their short names.
object g_2 {
    @JvmStatic fun b0(composer: X.n_2, id: Int) = X.composeValue(composer) { androidx.compose.ui.res.stringResource(id) }

    fun <T> Q(element: T): List<T> = listOf(element)

    fun <T> R(first: T, second: T): List<T> = listOf(first, second)

    fun <T> s(first: T, second: T): ArrayList<T> = arrayListOf(first, second)
}
