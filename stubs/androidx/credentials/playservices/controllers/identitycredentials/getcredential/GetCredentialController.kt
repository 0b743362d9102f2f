// Stand-in for the androidx.credentials Play services GetCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.identitycredentials.getcredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class GetCredentialController(callback: CredentialManagerCallback<Any?, Any>) : GetController(callback) {
    companion object {
        @JvmStatic fun f(h: auth.CredentialCallback, o: Any?) = h.invoke(o)
    }
}
