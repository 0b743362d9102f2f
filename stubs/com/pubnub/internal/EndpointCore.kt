// Stand-in for PubNub's endpoint base (a chat SDK): a() cancels the call in flight.
package com.pubnub.internal

class EndpointCore {
    @JvmField var cancelled = false
    companion object { @JvmStatic fun a(e: EndpointCore): Any { e.cancelled = true; return Unit } }
}
