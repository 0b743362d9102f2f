// Stand-in for androidx.tracing's Trace under emoji2's name.
package tracing

object Tracing {
    @JvmStatic fun beginSection(name: String) = android.os.Trace.beginSection(name)
}
