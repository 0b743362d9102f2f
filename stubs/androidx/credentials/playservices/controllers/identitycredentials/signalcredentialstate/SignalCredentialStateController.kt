// Stand-in for the androidx.credentials Play services SignalCredentialStateController (minified statics only).
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class SignalCredentialStateController(callback: CredentialManagerCallback<Any?, Any>) : GetController(callback) {
    companion object {
        @JvmStatic fun d(h: core.StateCallback, o: Any?) = h.invoke(o)
    }
}
