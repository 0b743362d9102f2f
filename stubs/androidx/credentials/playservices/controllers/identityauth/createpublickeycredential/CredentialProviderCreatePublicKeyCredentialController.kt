// Stand-in for the androidx.credentials Play services CredentialProviderCreatePublicKeyCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderCreatePublicKeyCredentialController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    // Callbacks run directly on the calling thread; the library posts them through the request's
    // executor.
    companion object {
        @JvmStatic fun i(c: CredentialProviderCreatePublicKeyCredentialController) = c.cancel()
        @JvmStatic fun d(c: CredentialProviderCreatePublicKeyCredentialController, r: Any?) = c.result(r)
        @JvmStatic fun e(c: CredentialProviderCreatePublicKeyCredentialController, r: Any?) = c.result(r)
        @JvmStatic fun s(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
