/*
 * Two single-method callbacks: one receives a request error, the other any result.
 */
package api

fun interface ErrorHandler { fun onError(error: network.RequestError) }

fun interface ResultHandler { fun onResult(result: Any?) }
