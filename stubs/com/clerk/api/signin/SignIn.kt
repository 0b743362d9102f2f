// Stand-in for the Clerk sign-in SDK's SignIn (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.signin

class SignIn { companion object {
    @JvmStatic fun a(): Any = "SignIn"
    @JvmStatic fun b(): Any = "SignIn.b"
    @JvmStatic fun c(): Any = "SignIn.c"
    @JvmStatic fun d(): Any = "SignIn.d"
}
    class AuthenticateWithRedirectParams { class OAuth { companion object { @JvmStatic fun a(): Any = "SignIn.AuthenticateWithRedirectParams.OAuth" } } }
    class CredentialType { companion object { @JvmStatic fun a(): Any = "SignIn.CredentialType" } }
    class Status { companion object { @JvmStatic fun a(): Any = "SignIn.Status" } }
}
