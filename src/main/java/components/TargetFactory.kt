/*
 * A single-method factory that turns a ContextHolder into an untyped target.
 */
package components

fun interface TargetFactory { fun getTarget(holder: context.ContextHolder): Any? }
