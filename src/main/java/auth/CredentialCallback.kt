package auth

/** Receives a credential result from Play services (CallbackAdapter.onSuccess). */
fun interface CredentialCallback { fun invoke(result: Any?) }
