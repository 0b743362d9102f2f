package app.atomic

/** The atomic counter that a reference count is kept in. */
typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger
