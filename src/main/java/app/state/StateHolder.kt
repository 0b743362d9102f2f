package app.state

/** A value that a screen's parts share and replace. */
class StateHolder(@Volatile var value: Any? = null)
