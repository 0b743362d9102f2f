package support

import inputcontent.ContentInfoImpl

/** Content an IME committed, with the read permission it may hold (CallbackAdapter kind 3, TaskRunner kind 7). */
class Handle(@JvmField val impl: Any) {
    fun release() = (impl as ContentInfoImpl).releasePermission()
}
