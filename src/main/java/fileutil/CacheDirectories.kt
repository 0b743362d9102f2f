/*
 * Names the image_cache subdirectory under a given cache directory without creating it.
 */
package fileutil

object CacheDirectories {
    @JvmStatic fun imageCacheDir(cacheDir: java.io.File) = java.io.File(cacheDir, "image_cache")
}
