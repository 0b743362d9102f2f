package app.ranges

/** A range of item indices. */
typealias IndexRange = IntRange
