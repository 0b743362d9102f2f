package app.imagecache

import android.graphics.Bitmap
import imagekey.CacheKey
import imagerequest.ImageRequest
import imagesteps.ImageDecodeStep

/** Runs [request] through [loader]'s steps, starting at the first one, on the suspend caller's coroutine. */
suspend fun cacheImage(
    request: ImageRequest,
    loader: ImageLoader,
    key: CacheKey,
    listener: ImageLoadListener,
    cachedBitmap: Bitmap?,
) = ImageDecodeStep(request, loader.steps, 0, request, key, listener, cachedBitmap != null).execute(request)
