package imagememory

import android.graphics.Bitmap
import imagekey.CacheKey
import imagepool.BitmapPool

/** A memory cache of decoded bitmaps, sized in bytes. */
interface BitmapCache {
    val maxSize: Int
    val size: Int
    operator fun get(key: CacheKey): Bitmap?
    operator fun set(key: CacheKey, bitmap: Bitmap)
    fun clear()
}

/** The app's memory image cache: the sized cache first, then the weak pool of evicted bitmaps. */
class ImageCacheWithPool(@JvmField val cache: BitmapCache, @JvmField val pool: BitmapPool) {
    operator fun get(key: CacheKey): Bitmap? = cache[key] ?: pool.get(key)
    operator fun set(key: CacheKey, bitmap: Bitmap) { cache[key] = bitmap }
    fun clear() { cache.clear(); pool.clear() }
}
