// Stand-in for media3's Downloader and its progress listener.
package download

fun interface DownloadListener { fun onDownloadProgress(contentLength: Long, bytesDownloaded: Long, percentDownloaded: Float) }

class Downloader(@JvmField var listener: DownloadListener?)
