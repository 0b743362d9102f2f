// Stand-in for PubNub's logging (a chat SDK): a logger per class (LoggerManager.a) and the portal
// logger whose minified a() sends what it buffered.
package com.pubnub.internal.logging

class LoggerManager {
    companion object {
        private val loggers = HashMap<Class<*>, String>()
        @JvmStatic fun a(type: Class<*>): String = synchronized(loggers) { loggers.getOrPut(type) { "PubNub/" + type.simpleName } }
    }
}

class ToPortalLogger {
    @JvmField val buffered = ArrayList<String>()
    @JvmField val sent = ArrayList<String>()

    companion object {
        @JvmStatic fun a(l: ToPortalLogger) { l.sent.addAll(l.buffered); l.buffered.clear() }
    }
}
