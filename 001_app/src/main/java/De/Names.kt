package De

// kotlin.collections builders under their short names.
object g_2 {
    fun <T> Q(element: T): List<T> = listOf(element)

    fun <T> R(first: T, second: T): List<T> = listOf(first, second)

    fun <T> s(first: T, second: T): ArrayList<T> = arrayListOf(first, second)
}
