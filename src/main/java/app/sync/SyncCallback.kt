package app.sync

import app.command.FetchError

/** Receives whether a configuration sync succeeded, or why it failed. */
interface SyncCallback {
    fun onSuccess(synced: Boolean)

    fun onFailure(error: FetchError)
}
