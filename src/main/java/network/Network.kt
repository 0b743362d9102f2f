package network

/** A failed request: its HTTP status (0 when there was no response) and message. */
open class RequestError(@JvmField val statusCode: Int, message: String?) : Exception(message)

fun interface ResponseListener { fun onJsonLoaded(response: Any?) }

fun interface ErrorListener { fun dispatchEvent(error: RequestError) }
