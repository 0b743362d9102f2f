package app.textedit

import app.credentials.codec.StyledText

/** A [text] and the transforms to run over it, each given a [TextBuilder]. */
class TextTransformer(@JvmField var text: StyledText?, @JvmField val transforms: List<Any?>)

/** A text being edited, starting from [text]. */
class TextBuilder(@JvmField var text: StyledText?)
