// Stand-in for Datadog's TrackingStrategy and SdkCore (an analytics SDK).
package tracking

interface TrackingStrategy {
    fun register(sdkCore: sdk.SdkCore, context: android.content.Context)
    fun unregister(context: android.content.Context?)
}
