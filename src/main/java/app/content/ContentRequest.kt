package app.content

/** What a deep link asks to open: the program with this id. */
data class ContentRequest(val programId: String)
