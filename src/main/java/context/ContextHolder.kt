/*
 * Carries one Android Context in a field, as TargetFactory.getTarget takes it.
 */
package context

class ContextHolder(@JvmField val context: android.content.Context)
