package app.credentials.codec

import android.service.credentials.BeginGetCredentialOption as PlatformOption
import androidx.credentials.provider.Action
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginGetCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialEntry
import androidx.credentials.provider.utils.BeginGetCredentialUtil

// The credentials provider utils' list lambdas under their minified names: keep non-null entries,
// then take each as non-null; d converts a Jetpack option to the platform's.
/** The create-entry list lambdas (the library's own holder of them is internal). */
class CreateEntryFilters {
    companion object {
        fun d(e: CreateEntry?) = e != null
        fun e(e: CreateEntry?) = e!!
    }
}

fun BeginGetCredentialUtil.Companion.j(e: Action?) = e != null
fun BeginGetCredentialUtil.Companion.h(e: Action?) = e!!
fun BeginGetCredentialUtil.Companion.e(e: AuthenticationAction?) = e != null
fun BeginGetCredentialUtil.Companion.p(e: AuthenticationAction?) = e!!
fun BeginGetCredentialUtil.Companion.q(e: CredentialEntry?) = e != null
fun BeginGetCredentialUtil.Companion.b(e: CredentialEntry?) = e!!
fun BeginGetCredentialUtil.Companion.d(o: BeginGetCredentialOption) = PlatformOption(o.id, o.type, o.candidateQueryData)
