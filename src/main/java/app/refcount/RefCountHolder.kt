package app.refcount

import java.util.concurrent.atomic.AtomicInteger

/** Something shared, with the [count] of its users. */
class RefCountHolder(@JvmField val count: AtomicInteger = AtomicInteger())
