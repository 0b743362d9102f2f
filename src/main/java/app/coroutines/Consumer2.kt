package app.coroutines

/** A function of one argument. */
typealias Consumer2<T> = (T) -> Any?
