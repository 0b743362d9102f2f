/*
 * Gives Java a static asList; the returned list wraps the array.
 */
package collections

object CollectionUtils {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
