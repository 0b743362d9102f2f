package app.runtime

/** A state that can be read. */
typealias ReadableState = androidx.compose.runtime.State<*>
