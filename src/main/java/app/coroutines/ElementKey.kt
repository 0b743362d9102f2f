package app.coroutines

/**
 * Key checked by [TaskDispatcher.get] and [TaskDispatcher.minusKey]; it matches its unwrapped base key
 * and converts a matching element with [transform].
 */
class ElementKey(
    baseKey: Sb.h,
    val transform: cc.k,
) : kotlin.coroutines.CoroutineContext.Key<Sb.g_2> {
    /**
     * Nesting is flattened, so topKey is never itself an ElementKey.
     */
    val topKey: Sb.h = if (baseKey is ElementKey) baseKey.topKey else baseKey
}
