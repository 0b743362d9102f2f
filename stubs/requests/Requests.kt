// Stand-in for a request queue's dispatcher and a holder of its future (Guava futures-like).
package requests

import entries.RequestEntry

class RequestDispatcher {
    @JvmField val dispatched = ArrayList<RequestEntry>()
    fun dispatch(entry: RequestEntry, retry: Boolean) { dispatched.add(entry); entry.run() }
}

class RequestHolder(@JvmField val future: Any?)
