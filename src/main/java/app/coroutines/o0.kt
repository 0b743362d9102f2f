/*
 * Base for nodes that sit in a lock-free linked list and are tied to a job of type s0_2;
 * subclasses supply j and k. dispose detaches the node by reading the job's state through
 * s0_2.a_5, then unlinks the node from a node list or swaps it for F.j_2 when the node itself is
 * the state.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import Ad.F
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class o0 : LockFreeLinkedListNode(), DisposableHandle, f0_2 {
    /**
     * Must be assigned before dispose, getParent or toString run, or access fails.
     */
    lateinit var job: s0_2

    final override fun c(): u0_2? {
        return null
    }

    final override fun a(): Boolean {
        return true
    }

    final override fun dispose() {
        val job = job
        while (true) {
            val stateUpdater = s0_2.a_5
            val state = stateUpdater.get(job)
            // Any other state that is not a list holder leaves nothing to detach.
            if (state !is o0) {
                // The job keeps a list of nodes: unlink this node from it.
                if (state is f0_2 && state.c() != null) {
                    remove()
                }
                return
            }
            // Another node is the state, so this one is not held there and dispose ends.
            if (state !== this) {
                break
            }
            // This node is the job's only state: replace it with the empty state.
            val empty = F.j_2
            // If compareAndSet fails while the state is still this node it retries; if the state
            // changed, the outer loop re-reads it and decides again.
            do {
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    open fun getParent(): k0_2 {
        return job
    }

    final override fun toString(): String {
        return "${javaClass.simpleName}@${F.q(this)}[job@${F.q(job)}]"
    }

    abstract fun j(): Boolean

    abstract fun k(cause: Throwable?)
}
