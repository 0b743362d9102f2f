// Stand-in for the androidx.credentials Play services CredentialProviderGetRestoreCredentialController (minified statics only).
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.*

class CredentialProviderGetRestoreCredentialController(callback: CredentialManagerCallback<Any?, Any>) : GetController(callback) {
    companion object {
        @JvmStatic fun f(h: auth.CredentialCallback, o: Any?) = h.invoke(o)
    }
}
