package app.imagecache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import disk.DiskCache
import imagememory.ImageCacheWithPool
import imagerequest.ImageRequest
import imagesteps.ImageStep
import java.net.URL

/** Told how each image load ends. */
open class ImageLoadListener {
    open fun onSuccess(request: ImageRequest, bitmap: Bitmap) {}
    open fun onError(request: ImageRequest, error: Throwable) {}
}

/** Loads images through [steps], in order; [type] tells an enqueued request (0) from an executed one (1). */
class ImageLoader(@JvmField val steps: List<ImageStep>, private val listener: ImageLoadListener = ImageLoadListener()) {
    suspend fun executeRequest(request: ImageRequest, type: Int): Bitmap? = try {
        cacheImage(request, this, request.key, listener, null)?.also { listener.onSuccess(request, it) }
    } catch (e: Exception) {
        listener.onError(request, e)
        null
    }
}

/** Answers from the memory cache, then the disk cache; fills both with what later steps load. */
class CacheStep(private val memory: ImageCacheWithPool, private val disk: DiskCache?) : ImageStep {
    override suspend fun intercept(chain: imagesteps.ImageDecodeStep): Bitmap? {
        memory[chain.key]?.let { return it }
        disk?.get(chain.key.key)?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { memory[chain.key] = it; return it } }
        val fetched = FetchStep.bytes(chain.request) ?: return chain.execute(chain.request)
        disk?.put(chain.key.key, fetched)
        return BitmapFactory.decodeByteArray(fetched, 0, fetched.size)?.also { memory[chain.key] = it }
    }
}

/** Reads the image's bytes from its URL and decodes them. */
object FetchStep : ImageStep {
    fun bytes(request: ImageRequest): ByteArray? =
        if (request.data.contains("://")) URL(request.data).openStream().use { it.readBytes() } else java.io.File(request.data).takeIf { it.exists() }?.readBytes()

    override suspend fun intercept(chain: imagesteps.ImageDecodeStep): Bitmap? =
        bytes(chain.request)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
