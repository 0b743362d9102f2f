// Stand-in for the Clerk sign-in SDK's configuration manager: a() marks it configured.
package com.clerk.api.configuration

class ConfigurationManager {
    @JvmField var configured = false
    companion object { @JvmStatic fun a(m: ConfigurationManager): Any { m.configured = true; return Unit } }
}
