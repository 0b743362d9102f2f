/*
 * Converts a java.io.File directory into the okio Path the disk cache takes.
 */
package diskpath

import okio.Path.Companion.toOkioPath

object DiskCacheFactory {
    @JvmStatic fun pathOf(dir: java.io.File): okio.Path = dir.toOkioPath()
}
