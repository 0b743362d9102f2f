// Stand-in for the androidx.credentials Play services CredentialProviderCreateRestoreCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderCreateRestoreCredentialController(callback: CredentialManagerCallback<Any?, Any>) : CreateController(callback) {
    companion object {
        @JvmStatic fun g(h: auth.CredentialCallback, o: Any?) = h.invoke(o)
    }
}
