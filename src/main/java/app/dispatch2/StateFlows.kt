package app.dispatch2

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets a state flow's value: always when [expected] is null, else only while it still holds [expected]. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.updateState(expected: Any?, value: Any?): Boolean {
    val flow = this as MutableStateFlow<Any?>
    if (expected == null) {
        flow.value = value
        return true
    }
    return flow.compareAndSet(expected, value)
}
