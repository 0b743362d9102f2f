// Stand-in for the Datadog trace SDK's name matcher, under the minified name called.
package k9

/** Kind 0 matches [value] (a String) literally; kind 1 matches the compiled [value] (a Pattern). */
class a_2(val kind: Int, val value: Any)
