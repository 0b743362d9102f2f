// Stand-in for the androidx.credentials Play services CreatePasswordCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CreatePasswordCredentialController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    // Calls the callback directly; the library uses the request's executor.
    companion object {
        @JvmStatic fun h(c: CreatePasswordCredentialController, r: Any?) = c.result(r)
        @JvmStatic fun g(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
