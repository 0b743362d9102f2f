// Stand-in for DataStore's internal update message (Message.Update) under its minified name: b is its
// acknowledgement, which Q completes with a result, or with the cause of an Ad.u.
package Q1

import kotlinx.coroutines.CompletableDeferred

class b0(@JvmField val b: Ack)

class Ack(@JvmField val deferred: CompletableDeferred<Any?>) {
    fun Q(state: Any?) {
        if (state is Ad.u) deferred.completeExceptionally(state.cause) else deferred.complete(state)
    }
}
