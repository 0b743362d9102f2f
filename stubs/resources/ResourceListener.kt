// Stand-in for Datadog's RUM resource listener.
package resources

interface ResourceListener { fun onResource(id: String, url: String?, method: String?, callback: Map<String, Any>?) }
