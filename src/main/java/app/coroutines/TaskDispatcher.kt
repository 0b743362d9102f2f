/*
 * Defines an abstract coroutine dispatcher that sits in a CoroutineContext under the
 * ContinuationInterceptor key. Subclasses supply dispatch. get and minusKey are final and accept
 * either that key or an ElementKey whose own identity or top key matches; for an ElementKey they
 * run its transform on this to decide the match. The two methods agree: minusKey removes this
 * exactly when get would return an element for the same key.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Dispatches execution of a [block] in the given [context].
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches execution of a [block] in the given [context] via yield semantics.
     */
    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // By default this, the context and the block are handed to Fd.b_2.i.
        Fd.b_2.i(this, context, block)
    }

    /**
     * With Key, topKey is ContinuationInterceptor, so the lookup runs SingleLambda1(0) on this
     * and, since this is a TaskDispatcher, returns it. A transform that gives null makes the
     * lookup return null.
     */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ElementKey) {
            val ownKey = this.key
            if (ownKey === key || key.topKey === ownKey) {
                val element = key.transform.invoke(this) as CoroutineContext.Element?
                if (element != null) {
                    @Suppress("UNCHECKED_CAST") return element as E
                }
            }
        } else if (ContinuationInterceptor === key) {
            @Suppress("UNCHECKED_CAST") return this as E
        }
        return null
    }

    /**
     * Returns `true` if execution should be dispatched; only [Ad.J0_2] returns `false`.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is Ad.J0_2
    }

    /**
     * Checks [parallelism] and returns a view of this dispatcher for it.
     */
    open fun limitedParallelism(parallelism: Int): TaskDispatcher {
        // The parallelism value goes through Fd.b_2.a before Fd.h creates the view.
        Fd.b_2.a(parallelism)
        return Fd.h(this, parallelism)
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ElementKey) {
            val ownKey = this.key
            if (ownKey !== key && key.topKey !== ownKey) {
                return this
            }
            if (key.transform.invoke(this) as CoroutineContext.Element? == null) {
                return this
            }
        } else if (ContinuationInterceptor !== key) {
            return this
        }
        return EmptyCoroutineContext
    }

    /**
     * Gives the class's simple name followed by "@" and the value of Ad.F.q(this).
     */
    override fun toString(): String = javaClass.simpleName + "@" + Ad.F.q(this)

    companion object {
        // Lets code look up a TaskDispatcher by Key rather than by ContinuationInterceptor.
        @JvmField
        val Key = ElementKey(ContinuationInterceptor, SingleLambda1(0))
    }
}
