package app.runtime

/** An action with no arguments. */
typealias Trigger = () -> Unit
