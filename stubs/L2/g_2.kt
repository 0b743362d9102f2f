// Stand-in for a media3 shared instance (q).
package L2

object g_2 { @JvmField val q = Any() }
