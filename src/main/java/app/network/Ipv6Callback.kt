package app.network

import app.command.FetchError

/** Receives the device's IPv6 address (null when it has none), or why it could not be fetched. */
interface Ipv6Callback {
    fun onSuccess(address: String?)

    fun onFailure(error: FetchError)
}
