// Stand-in for androidx.credentials' CredentialProviderPlayServicesImpl: its three R8 success
// lambdas, each handing the Play services result to the wrapped callback (a_2, b_2, c_2).
package androidx.credentials.playservices

class a_2(@JvmField val onResult: (Any?) -> Unit)
class b_2(@JvmField val onResult: (Any?) -> Unit)
class c_2(@JvmField val onResult: (Any?) -> Unit)

class CredentialProviderPlayServicesImpl {
    companion object {
        @JvmStatic fun `$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q`(t: a_2, o: Any?) = t.onResult(o)
        @JvmStatic fun `$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs`(t: b_2, o: Any?) = t.onResult(o)
        @JvmStatic fun `$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(t: c_2, o: Any?) = t.onResult(o)
    }
}
