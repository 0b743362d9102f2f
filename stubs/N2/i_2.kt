// Stand-in for a media3 holder of a track list (a).
package N2

class i_2(@JvmField val a: Iterable<*>)
