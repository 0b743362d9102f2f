// Stand-in for media3's Extractor and ExtractorsFactory.
package T2

/** A container format reader; [format] names it. */
open class Extractor(@JvmField val format: String)

interface ExtractorsFactory { fun createExtractors(): Array<Extractor> }
