// Stand-in for the androidx.credentials Play services CredentialProviderCreatePasswordController (minified statics only).
package androidx.credentials.playservices.controllers.identityauth.createpassword

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderCreatePasswordController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    // Results, errors and cancellations reach the callback directly here; the library posts each
    // through the request's executor.
    companion object {
        @JvmStatic fun h(c: CredentialProviderCreatePasswordController) = c.cancel()
        @JvmStatic fun c(c: CredentialProviderCreatePasswordController) = c.cancel()
        @JvmStatic fun k(c: CredentialProviderCreatePasswordController, r: Any?) = c.result(r)
        @JvmStatic fun f(c: CredentialProviderCreatePasswordController, r: Any?) = c.result(r)
        @JvmStatic fun m(c: CredentialProviderCreatePasswordController, e: Any?) = c.error(e)
        @JvmStatic fun d(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
