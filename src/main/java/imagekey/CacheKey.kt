package imagekey

data class CacheKey(val key: String)
