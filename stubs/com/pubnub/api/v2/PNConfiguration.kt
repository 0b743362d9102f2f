// Stand-in for PubNub's configuration (a chat SDK): the builder and its minified build (Companion.a).
package com.pubnub.api.v2

class PNConfiguration(@JvmField val userId: String, @JvmField val subscribeKey: String) {
    class Builder(@JvmField var userId: String, @JvmField var subscribeKey: String)

    companion object {
        fun a(builder: Builder) = PNConfiguration(builder.userId, builder.subscribeKey)
    }
}
