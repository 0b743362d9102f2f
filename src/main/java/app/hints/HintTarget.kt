package app.hints

/** Which control a hint points at. */
enum class HintTarget { FOLLOW_ALL_BUTTON }
