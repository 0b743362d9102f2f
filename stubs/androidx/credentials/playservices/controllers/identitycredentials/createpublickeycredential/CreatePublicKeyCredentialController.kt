// Stand-in for the androidx.credentials Play services CreatePublicKeyCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CreatePublicKeyCredentialController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    // Results and errors reach the callback directly; the library posts them through the request's
    // executor.
    companion object {
        @JvmStatic fun q(c: CreatePublicKeyCredentialController, r: Any?) = c.result(r)
        @JvmStatic fun m(cb: CredentialManagerCallback<*, *>, e: Any?) { @Suppress("UNCHECKED_CAST") (cb as CredentialManagerCallback<Any?, Any>).onError(e!!) }
        @JvmStatic fun p(h: auth.CredentialCallback, o: Any?) = h.invoke(o)
    }
}
