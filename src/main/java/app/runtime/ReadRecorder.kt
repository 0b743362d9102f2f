package app.runtime

/** Takes note of each state object read. */
fun interface ReadRecorder {
    fun record(value: Any?)
}
