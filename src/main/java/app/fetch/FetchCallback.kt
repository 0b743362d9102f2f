package app.fetch

import app.command.FetchError

/** Receives the result of a fetch or command: onSuccess with its value, or onFailure. */
interface FetchCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: FetchError)
}
