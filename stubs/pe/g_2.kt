// Stand-in for the Datadog SDK's InternalLogger.log with default arguments, under the minified name called.
package pe

object g_2 {
    /** [defaultsMask] marks the arguments left at their defaults (only-once and extra properties). */
    @JvmStatic
    fun P(logger: I6.c, level: Int, targets: List<I6.b_2>, message: () -> String, throwable: Throwable?, defaultsMask: Int) {
        logger.log(level, targets, message, throwable)
    }
}
