// Stand-in for an SDK's outcome value.
package results

class Outcome(@JvmField val success: Boolean)
