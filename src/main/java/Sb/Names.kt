package Sb

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Short names of kotlin.coroutines.

object e_2 {
    @JvmField val a = ContinuationInterceptor.Key
}

object j {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}
