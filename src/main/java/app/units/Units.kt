package app.units

/** A text size packed as Compose packs a TextUnit. */
data class Measure(val value: Long)

/** Screen density, for values given in density-dependent units. */
class MeasureContext(@JvmField val density: Float)
