// Stand-in for the Clerk sign-in SDK's PhoneNumber (a sign-in service): its minified lazy serializer
// accessors, each giving the serializer's name.
package com.clerk.api.phonenumber

class PhoneNumber { companion object {
    @JvmStatic fun a(): Any = "PhoneNumber"
    @JvmStatic fun b(): Any = "PhoneNumber.b"
} }
