// Stand-in for the androidx.credentials Play services CredentialProviderBeginSignInController (minified statics only).
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderBeginSignInController(callback: CredentialManagerCallback<Any?, Any>) : GetController(callback) {
    // Results, errors and cancellations reach the callback directly on the calling thread; the
    // library posts them through the request's executor.
    companion object {
        @JvmStatic fun g(c: CredentialProviderBeginSignInController) = c.cancel()
        @JvmStatic fun t(c: CredentialProviderBeginSignInController) = c.cancel()
        @JvmStatic fun h(c: CredentialProviderBeginSignInController, r: Any?) = c.result(r)
        @JvmStatic fun o(c: CredentialProviderBeginSignInController, e: kotlin.jvm.internal.Ref.ObjectRef<*>) = c.error(e.element)
        @JvmStatic fun f(c: CredentialProviderBeginSignInController, e: Any?) = c.error(e)
        @JvmStatic fun l(h: success.SuccessHandler, o: Any?) = h.invoke(o)
    }
}
