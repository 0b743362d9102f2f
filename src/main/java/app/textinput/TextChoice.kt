package app.textinput

/** A text with an alternate form, and whether the alternate is the one to show. */
data class TextChoice(val original: String, val alternate: String, val useAlternate: Boolean)
