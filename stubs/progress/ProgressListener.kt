// Stand-in for media3's CacheWriter.ProgressListener.
package progress

fun interface ProgressListener { fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) }
