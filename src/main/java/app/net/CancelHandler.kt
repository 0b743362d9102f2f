package app.net

import api.ErrorHandler
import network.RequestError

/** The bridge's request-error handler: CallbackAdapter kind 9 calls [onError], which lands in [handle]. */
interface CancelHandler : ErrorHandler {
    fun handle(error: RequestError)

    override fun onError(error: RequestError) = handle(error)
}
