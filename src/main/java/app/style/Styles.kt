package app.style

// Paragraph and span style values as SerializerDispatcher restores them (packed as Compose packs them).
data class Mode(val value: Int)
data class Order(val value: Int)
data class Transform(val firstLine: Long, val restLine: Long)
data class Spacing(val alignment: Float, val trim: Int)
data class Level(val value: Int)
data class Policy(val value: Int)
data class KindSetting(val value: Int, val subpixel: Boolean)
data class Kind(val value: Int)
data class Marking(val mask: Int)
data class Shift(val multiplier: Float)
data class Scale(val scaleX: Float, val skewX: Float)
