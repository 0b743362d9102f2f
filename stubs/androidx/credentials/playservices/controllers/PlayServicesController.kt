// Stand-in for the androidx.credentials Play services controllers (a sign-in service): each holds
// the caller's callback; the minified statics below hand a result, an error or a cancellation to it.
package androidx.credentials.playservices.controllers

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCancellationException

open class PlayServicesController<R, E : Any>(@JvmField val callback: CredentialManagerCallback<R, E>, private val cancelled: () -> E) {
    fun result(r: Any?) { @Suppress("UNCHECKED_CAST") callback.onResult(r as R) }
    fun error(e: Any?) { @Suppress("UNCHECKED_CAST") callback.onError(e as E) }
    fun cancel() = callback.onError(cancelled())
}

/** A controller that gets a credential. */
open class GetController(callback: CredentialManagerCallback<Any?, Any>) :
    PlayServicesController<Any?, Any>(callback, { GetCredentialCancellationException("activity is cancelled by the user.") })

/** A controller that creates a credential. */
open class CreateController(callback: CredentialManagerCallback<Any?, Any>) :
    PlayServicesController<Any?, Any>(callback, { CreateCredentialCancellationException("activity is cancelled by the user.") })
