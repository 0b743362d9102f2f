// Stand-in for media3's single-format extractors (AC-3, AC-4, ADTS, MP3, TS) and the TS payload
// reader factory (g_2).
package A3

import T2.Extractor

class b_2 : Extractor("ac3")
class d_2 : Extractor("ac4")
class e_2 : Extractor("adts")
class D : Extractor("mp3")
class g_2(@JvmField val flags: Int, @JvmField val closedCaptionFormats: List<Any?>)
class J_2(@JvmField val mode: Int, @JvmField val flags: Int, @JvmField val subtitles: Any?, @JvmField val timestampAdjuster: s2.z_2, @JvmField val payloadReaders: g_2) : Extractor("ts")
