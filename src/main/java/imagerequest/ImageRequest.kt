package imagerequest

import imagekey.CacheKey

/** An image to load: [data] is its URL (or file path); [key] names it in the caches. */
class ImageRequest(@JvmField val data: String, @JvmField val key: CacheKey = CacheKey(data))
