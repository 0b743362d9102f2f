package shared

import android.graphics.Bitmap
import android.util.LruCache
import imagekey.CacheKey
import imagememory.BitmapCache
import imagepool.BitmapPool

/** Keeps the most recently used bitmaps up to [maxSize] bytes; evicted ones go to the weak pool. */
class SizedBitmapCache(override val maxSize: Int, private val pool: BitmapPool) : BitmapCache {
    private val lru = object : LruCache<CacheKey, Bitmap>(maxSize) {
        override fun sizeOf(key: CacheKey, value: Bitmap) = value.allocationByteCount
        override fun entryRemoved(evicted: Boolean, key: CacheKey, oldValue: Bitmap, newValue: Bitmap?) {
            if (evicted) pool.put(key, oldValue)
        }
    }
    override val size get() = lru.size()
    override fun get(key: CacheKey): Bitmap? = lru.get(key)
    override fun set(key: CacheKey, bitmap: Bitmap) { lru.put(key, bitmap) }
    override fun clear() = lru.evictAll()
}
