package app.imagecache

import imagerequest.ImageRequest

/** Executes [request] through this loader on the caller's coroutine. */
suspend fun ImageLoader.loadImage(request: ImageRequest) = executeRequest(request, 1)
