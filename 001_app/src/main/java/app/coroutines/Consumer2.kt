package app.coroutines

/** A callback that takes one value (kotlin's Function1). */
typealias Consumer2<T> = (T) -> Any
