/*
 * Builds image caches for a context-holding owner. Kind 0 creates a new in-memory bitmap cache
 * over a fresh bitmap pool on every call, sized as a share of the app's heap class. Any other kind
 * returns the disk cache stored in ImageCacheSingleton. That cache is built under a lock on the
 * first call and returned as is on every later call.
 */
package app.imagecache

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import disk.DiskCacheBuilder
import diskpath.DiskCacheFactory
import filesystem.FilePath
import filesystem.FileSystems
import fileutil.CacheDirectories
import imagefallback.NoOpBitmapCache
import imagememory.BitmapCache
import imagememory.ImageCacheWithPool
import imagepool.BitmapPool
import imageutil.ImageCacheSingleton
import imageutil.ImageDefaults
import kotlinx.coroutines.Dispatchers
import context.ContextHolder
import shared.SizedBitmapCache

/**
 * Creates one of the image caches for [owner]'s context, selected by [kind]:
 *
 *  - kind 0: the memory cache, sized from the app's heap limit.
 *  - otherwise: the shared disk cache, built once and then reused.
 */
class ImageCacheInitializer(
    val owner: ContextHolder,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Throws ClassCastException if the owner's context is not a Context.
            val context = owner.context as Context
            ImageDefaults.config
            // Share of the heap for the memory cache: 20%, 15% on low-RAM devices.
            val fraction = try {
                val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                if (am.isLowRamDevice) 0.15 else 0.20
            } catch (e: Exception) {
                0.20
            }
            val pool = BitmapPool(1, '\u0000')
            // Example: a share of 0.20 on a 256 MB heap gives 0.20*256*1048576 = 53687091.2,
            // truncated to 53687091 bytes. A low-RAM device with memoryClass 128 gives
            // 0.15*134217728 = 20132659 bytes.
            val cacheSize = if (fraction > 0.0) {
                ImageDefaults.config
                // Heap limit in MB; 256 when it can't be read.
                val heapLimitMb = try {
                    val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // When the app's flags include FLAG_LARGE_HEAP, the large memory class is
                    // used.
                    if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                        am.largeMemoryClass
                    } else {
                        am.memoryClass
                    }
                } catch (e: Exception) {
                    256
                }
                (fraction * heapLimitMb * 1024.0 * 1024.0).toInt()
            } else {
                0
            }
            // A size that is not positive selects the no-op cache, which still shares the pool.
            val memoryCache: BitmapCache = if (cacheSize > 0) {
                SizedBitmapCache(cacheSize, pool)
            } else {
                NoOpBitmapCache(pool, 20)
            }
            ImageCacheWithPool(memoryCache, pool)
        }
        else -> {
            val context = owner.context as Context
            // Locking on the singleton makes concurrent first calls build only one disk cache.
            // Later calls get the stored instance with whatever settings it was first built with.
            synchronized(ImageCacheSingleton) {
                ImageCacheSingleton.cached ?: run {
                    val builder = DiskCacheBuilder()
                    builder.fileSystem = FileSystems.system
                    builder.sizeFraction = 0.02
                    builder.minSizeBytes = 10485760L
                    builder.maxSizeBytes = 262144000L
                    builder.cleanupDispatcher = Dispatchers.IO
                    ImageDefaults.config
                    // Throws IllegalStateException if the context has no cache directory. `mkdirs`
                    // ignores its result, so an existing directory is accepted.
                    val cacheDir = context.cacheDir
                        ?: error("cacheDir == null")
                    cacheDir.mkdirs()
                    val directory = CacheDirectories.imageCacheDir(cacheDir)
                    FilePath.separator
                    builder.directory = DiskCacheFactory.pathOf(directory)
                    val cache = builder.build()
                    // Stored before it is returned, so every later call with a non-zero kind
                    // reuses this instance.
                    ImageCacheSingleton.cached = cache
                    cache
                }
            }
        }
    }
}
