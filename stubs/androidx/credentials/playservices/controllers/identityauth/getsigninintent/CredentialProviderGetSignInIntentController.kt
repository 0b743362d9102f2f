// Stand-in for the androidx.credentials Play services CredentialProviderGetSignInIntentController (minified statics only).
package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderGetSignInIntentController(callback: CredentialManagerCallback<Any?, Any>) : GetController(callback) {
    // Results, errors and cancellations reach the callback directly on the calling thread; the
    // library hands each to the request's executor instead.
    companion object {
        @JvmStatic fun r(c: CredentialProviderGetSignInIntentController) = c.cancel()
        @JvmStatic fun v(c: CredentialProviderGetSignInIntentController) = c.cancel()
        @JvmStatic fun g(c: CredentialProviderGetSignInIntentController, r: Any?) = c.result(r)
        @JvmStatic fun j(c: CredentialProviderGetSignInIntentController, r: Any?) = c.result(r)
        @JvmStatic fun h(c: CredentialProviderGetSignInIntentController, e: kotlin.jvm.internal.Ref.ObjectRef<*>) = c.error(e.element)
        @JvmStatic fun k(c: CredentialProviderGetSignInIntentController, e: Any?) = c.error(e)
        @JvmStatic fun u(c: CredentialProviderGetSignInIntentController, e: Any?) = c.error(e)
        @JvmStatic fun c(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
