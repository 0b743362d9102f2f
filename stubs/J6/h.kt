// Stand-in for the Datadog SDK's user info, under the minified names called.
package J6

/** a id, b name, c email, d anonymous id, e additional properties. */
class h(val a: String?, val b: String?, val c: String?, val d: String?, val e: Map<String, Any?>)
