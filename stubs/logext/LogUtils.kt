// Stand-in for Datadog's InternalLogger.log extension.
package logext

import crash.InternalLogger
import logging.Tag

object LogUtils {
    /**
     * This stub ignores flags and forwards everything else, while Datadog's version still applies
     * the only-once and extra-property options.
     */
    @JvmStatic fun log(logger: InternalLogger, level: Int, targets: List<Tag>, message: String, error: Throwable?, flags: Int) =
        logger.log(level, targets, message, error)
}
