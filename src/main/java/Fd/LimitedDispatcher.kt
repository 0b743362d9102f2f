// Stand-in for kotlinx.coroutines' internal dispatcher helpers under their minified names: b_2.a checks a
// parallelism level, b_2.i dispatches safely, h is a dispatcher view that runs at most [parallelism] blocks at
// once on another dispatcher. It extends app.coroutines.TaskDispatcher, so it sits beside it and is built with it.
package Fd

import app.coroutines.TaskDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object b_2 {
    @JvmStatic fun a(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }

    @JvmStatic fun i(dispatcher: TaskDispatcher, context: CoroutineContext, block: Runnable) = try {
        dispatcher.dispatch(context, block)
    } catch (e: Throwable) {
        throw IllegalStateException("Coroutine dispatcher $dispatcher threw an exception, context = $context", e)
    }
}

class h(private val dispatcher: TaskDispatcher, private val parallelism: Int) : TaskDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val running = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (acquire()) dispatcher.dispatch(this, Runnable { drain() })
    }

    private fun acquire(): Boolean {
        while (true) {
            val count = running.get()
            if (count >= parallelism) return false
            if (running.compareAndSet(count, count + 1)) return true
        }
    }

    private fun drain() {
        do {
            while (true) (queue.poll() ?: break).run()
            running.decrementAndGet()
        } while (queue.isNotEmpty() && acquire())
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = object : Continuation<T> {
        override val context get() = continuation.context

        override fun resumeWith(result: Result<T>) = dispatch(context, Runnable { continuation.resumeWith(result) })
    }

    override fun toString() = "$dispatcher.limitedParallelism($parallelism)"
}
