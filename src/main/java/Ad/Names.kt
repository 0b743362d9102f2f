package Ad

// Short names that stand for classes written once elsewhere.
typealias v_2 = app.coroutines.v_2

/** MutableStateFlow.compareAndSet under its short name. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.h(expect: T, update: T): Boolean = compareAndSet(expect, update)
