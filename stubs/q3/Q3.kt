// Stand-in for media3 text pieces: a cue group's two fields (c_2) and SubtitleParser.Factory.UNSUPPORTED (m.O).
package q3

class c_2(@JvmField val b: Any?, @JvmField val c: Any?)

class m { companion object { @JvmField val O = m() } }
