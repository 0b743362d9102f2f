// Stand-in for Firebase Remote Config's config container.
package session

class SessionData(@JvmField val values: Map<String, String>)
