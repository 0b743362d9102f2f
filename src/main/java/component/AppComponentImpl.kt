package component

import di.ReporterEntryPoint
import provider.InstanceProvider
import reporting.Reporter

/** The app's component: one reporter, made on first use. */
class AppComponentImpl : ReporterEntryPoint {
    override val reporterProvider = InstanceProvider { Reporter() }
}
