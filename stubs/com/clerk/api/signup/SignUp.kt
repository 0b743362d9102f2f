// Stand-in for the Clerk sign-in SDK's SignUp (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.signup

class SignUp { companion object {
    @JvmStatic fun a(): Any = "SignUp"
    @JvmStatic fun b(): Any = "SignUp.b"
    @JvmStatic fun c(): Any = "SignUp.c"
    @JvmStatic fun d(): Any = "SignUp.d"
    @JvmStatic fun e(): Any = "SignUp.e"
    @JvmStatic fun f(): Any = "SignUp.f"
}
    class AuthenticateWithRedirectParams { class OAuth { companion object { @JvmStatic fun a(): Any = "SignUp.AuthenticateWithRedirectParams.OAuth" } } }
    class Status { companion object { @JvmStatic fun a(): Any = "SignUp.Status" } }
}
