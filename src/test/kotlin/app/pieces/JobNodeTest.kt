/*
 * Checks that dispose on a node derived from o0 removes it from its s0_2. A node that is the job's
 * whole state is replaced by F.j_2. A node in a u0_2 list is unlinked, so the next node follows
 * the list head. The opt-in allows the internal coroutines API that these types use.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.pieces

import Ad.F
import app.coroutines.o0
import app.coroutines.s0_2
import app.coroutines.u0_2
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobNodeTest {
    /**
     * j() and k() are no-ops, so dispose is the only behaviour under test. The job is assigned in
     * init because o0's constructor takes no arguments.
     */
    class Node(job: s0_2) : o0() {
        init { this.job = job }
        override fun j() = false
        override fun k(cause: Throwable?) {}
    }

    @Test
    fun disposeTakesTheNodeOffItsJob() {
        val job = s0_2()
        val only = Node(job)
        // The test sets the state directly, so dispose works on exactly this shape of state.
        job.state = only
        only.dispose()
        assertSame(F.j_2, job.state)

        val list = u0_2()
        val first = Node(job)
        val second = Node(job)
        list.addLast(first)
        list.addLast(second)
        job.state = list
        first.dispose()
        assertTrue(first.isRemoved)
        // After first is removed, second comes straight after the list head.
        assertSame(second, list.nextNode)
    }
}
