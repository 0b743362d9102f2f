// Stand-in for kotlinx.coroutines' internal CompletedExceptionally under its minified name: a job's final
// state after [cause], built as (handled, cause).
package Ad

class u(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
