// Stand-in for the Clerk sign-in SDK's User (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.user

class User { companion object { @JvmStatic fun a(): Any = "User" } }
