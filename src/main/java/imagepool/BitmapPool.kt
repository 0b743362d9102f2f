package imagepool

import android.graphics.Bitmap
import imagekey.CacheKey
import java.lang.ref.WeakReference

/**
 * Bitmaps that left the memory cache, held weakly: they stay reachable while something else (a
 * card on screen) still holds them. At most [maxPerKey] references are kept per key.
 */
class BitmapPool(private val maxPerKey: Int, private val mode: Char) {
    private val refs = HashMap<CacheKey, ArrayDeque<WeakReference<Bitmap>>>()

    @Synchronized fun put(key: CacheKey, bitmap: Bitmap) {
        val list = refs.getOrPut(key) { ArrayDeque() }
        list.addFirst(WeakReference(bitmap))
        while (list.size > maxPerKey) list.removeLast()
    }

    @Synchronized fun get(key: CacheKey): Bitmap? {
        val list = refs[key] ?: return null
        list.removeAll { it.get() == null }
        if (list.isEmpty()) refs.remove(key)
        return list.firstOrNull()?.get()
    }

    @Synchronized fun clear() = refs.clear()
}
