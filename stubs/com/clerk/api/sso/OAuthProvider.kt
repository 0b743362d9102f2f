// Stand-in for the Clerk sign-in SDK's OAuthProvider and ResultType (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.sso

class OAuthProvider { companion object { @JvmStatic fun a(): Any = "OAuthProvider" } }

class ResultType { companion object { @JvmStatic fun a(): Any = "ResultType" } }
