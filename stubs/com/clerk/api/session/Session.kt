// Stand-in for the Clerk sign-in SDK's Session (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.session

class Session { companion object {
    @JvmStatic fun a(): Any = "Session"
    @JvmStatic fun b(): Any = "Session.b"
    @JvmStatic fun c(): Any = "Session.c"
}
    class SessionStatus { companion object { @JvmStatic fun a(): Any = "Session.SessionStatus" } }
}
