// Stand-in for Datadog's SdkCore: the SDK instance a tracking strategy registers with.
package sdk

class SdkCore(@JvmField val name: String)
