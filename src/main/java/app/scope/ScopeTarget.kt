package app.scope

/** What a [TargetScope] is opened on. */
interface ScopeTarget

/** The scope a consumer is given for a [target]. */
class TargetScope(@JvmField val target: ScopeTarget)
