package imagesteps

import android.graphics.Bitmap
import app.imagecache.ImageLoadListener
import imagekey.CacheKey
import imagerequest.ImageRequest

/** One step of loading an image: answers itself or hands on to the next step through [chain]. */
fun interface ImageStep { suspend fun intercept(chain: ImageDecodeStep): Bitmap? }

/** The chain of steps from [index] on, for [request] (first asked as [initialRequest]). */
class ImageDecodeStep(
    @JvmField val initialRequest: ImageRequest,
    @JvmField val steps: List<ImageStep>,
    @JvmField val index: Int,
    @JvmField val request: ImageRequest,
    @JvmField val key: CacheKey,
    @JvmField val listener: ImageLoadListener,
    @JvmField val isPlaceholderCached: Boolean,
) {
    suspend fun execute(request: ImageRequest): Bitmap? {
        val step = steps.getOrNull(index) ?: return null
        return step.intercept(ImageDecodeStep(initialRequest, steps, index + 1, request, key, listener, isPlaceholderCached))
    }
}
