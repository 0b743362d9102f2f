package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Key checked by [TaskDispatcher.get] and [TaskDispatcher.minusKey]; it matches its unwrapped base key
 * and converts a matching element with [transform].
 */
class ElementKey(
    baseKey: CoroutineContext.Key<*>,
    val transform: (Any?) -> Any?,
) : CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Nesting is flattened, so topKey is never itself an ElementKey.
     */
    val topKey: CoroutineContext.Key<*> = if (baseKey is ElementKey) baseKey.topKey else baseKey
}
