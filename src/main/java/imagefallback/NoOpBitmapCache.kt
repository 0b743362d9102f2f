package imagefallback

import android.graphics.Bitmap
import imagekey.CacheKey
import imagememory.BitmapCache
import imagepool.BitmapPool

/** The cache used when no memory may be spared: it keeps nothing itself, only the weak pool does. */
class NoOpBitmapCache(private val pool: BitmapPool, private val weakLimit: Int) : BitmapCache {
    override val maxSize get() = 0
    override val size get() = 0
    override fun get(key: CacheKey): Bitmap? = null
    override fun set(key: CacheKey, bitmap: Bitmap) = pool.put(key, bitmap)
    override fun clear() {}
}
