// Stand-in for a Play services task result.
package results

class ResultValue(@JvmField val value: Any?)
