package Sb

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Short names of kotlin.coroutines.
typealias g_2 = CoroutineContext.Element
typealias h = CoroutineContext.Key<*>
typealias i_2 = CoroutineContext
typealias a_2 = AbstractCoroutineContextElement
typealias f_2 = ContinuationInterceptor

object e_2 {
    @JvmField val a = ContinuationInterceptor.Key
}

object j {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}
