/*
 * Holds a list of region tags as a value type.
 */
package app.region

data class RegionList(val tags: List<String>)
