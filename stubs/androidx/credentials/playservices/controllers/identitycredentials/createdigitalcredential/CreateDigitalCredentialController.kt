// Stand-in for the androidx.credentials Play services CreateDigitalCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CreateDigitalCredentialController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    // Callbacks run directly here; the library posts them via the request's executor.
    companion object {
        @JvmStatic fun c(c: CreateDigitalCredentialController) = c.cancel()
        @JvmStatic fun e(c: CreateDigitalCredentialController) = c.cancel()
        @JvmStatic fun n(c: CreateDigitalCredentialController, r: Any?) = c.result(r)
        @JvmStatic fun k(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
