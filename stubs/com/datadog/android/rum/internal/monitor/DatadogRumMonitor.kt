// Stand-in for Datadog's RUM monitor (an analytics SDK): f holds the active scope (d()), whose
// c() gives the session data.
package com.datadog.android.rum.internal.monitor

import rum.RumEventData

class DatadogRumMonitor {
    class Scope(private val data: RumEventData) { fun c() = data }
    class Scopes { @JvmField var active: Scope? = null; fun d() = active }

    @JvmField val f = Scopes()
}
