// Stand-in for datatransport's Priority and PriorityMapping (a_2.b: the priority of a stored value).
package D9

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object a_2 {
    @JvmStatic fun b(value: Int) = Priority.values().getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
