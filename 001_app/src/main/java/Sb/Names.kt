package Sb

import kotlin.coroutines.CoroutineContext

// Short names of kotlin.coroutines.
typealias g_2 = CoroutineContext.Element
typealias h = CoroutineContext.Key<*>
