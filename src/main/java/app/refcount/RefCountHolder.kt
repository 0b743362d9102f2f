package app.refcount

import app.atomic.AtomicCounter

/** Something shared, with the [count] of its users. */
class RefCountHolder(@JvmField val count: AtomicCounter = AtomicCounter())
