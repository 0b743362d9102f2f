// Stand-in for kotlinx.coroutines' internal job machinery (a job's state, its list of handler nodes, the
// cancel handler), under the minified names called.
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import Ad.F
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A job state that is not final: a() tells whether the job is active, c() is its list of handler nodes. */
interface f0_2 {
    fun a(): Boolean

    fun c(): u0_2?
}

/** The handler nodes of a job. */
class u0_2 : LockFreeLinkedListHead(), f0_2 {
    override fun a() = true

    override fun c() = this
}

interface k0_2

/** A job whose [state] is a single handler node, a list of them, or F.j_2 (active, none); a_5 updates it atomically. */
open class s0_2 : k0_2 {
    @Volatile
    @JvmField
    var state: Any? = F.j_2

    companion object {
        @JvmField
        val a_5: AtomicReferenceFieldUpdater<s0_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(s0_2::class.java, Any::class.java, "state")
    }
}

/** Runs when a suspended coroutine is cancelled. */
fun interface i_2 {
    fun invoke(cause: Throwable?)
}
