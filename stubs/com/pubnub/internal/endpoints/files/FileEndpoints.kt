// Stand-in for PubNub's file endpoints (a chat SDK): b/c are their async callbacks, handing the
// endpoint's result to the consumer.
package com.pubnub.internal.endpoints.files

import java.util.function.Consumer

class GetFileUrlEndpoint(@JvmField val channel: String, @JvmField val fileId: String, @JvmField val fileName: String) {
    fun url() = "/v1/files/channels/$channel/files/$fileId/$fileName"

    companion object {
        @JvmStatic fun b(e: GetFileUrlEndpoint, c: Consumer<*>) { @Suppress("UNCHECKED_CAST") (c as Consumer<Any?>).accept(e.url()) }
    }
}

class SendFileEndpoint(@JvmField val channel: String, @JvmField val fileName: String) {
    companion object {
        @JvmStatic fun c(e: SendFileEndpoint, c: Consumer<*>) { @Suppress("UNCHECKED_CAST") (c as Consumer<Any?>).accept(e.fileName) }
    }
}
