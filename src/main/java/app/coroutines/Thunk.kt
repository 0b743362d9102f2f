package app.coroutines

/** A function of no arguments. */
typealias Thunk<R> = () -> R
