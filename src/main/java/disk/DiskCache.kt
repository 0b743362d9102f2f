/*
 * Stores byte arrays on disk, one file per key, and holds their total size to a limit. put writes
 * the file, then launches a trim on the cleanup dispatcher that deletes the least recently
 * modified files until the sum fits; size and trim synchronize on the cache so two trims don't
 * interleave. DiskCacheBuilder derives the limit from the volume's capacity.
 */
package disk

import android.os.StatFs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path

/** Encoded images on disk, one file per key, trimmed to [maxSize] bytes oldest first. */
class DiskCache(@JvmField val directory: Path, @JvmField val maxSize: Long, private val fileSystem: FileSystem, cleanupDispatcher: CoroutineDispatcher) {
    private val cleanup = CoroutineScope(cleanupDispatcher)

    init { fileSystem.createDirectories(directory) }

    /**
     * The hash is read as unsigned, so the file name never carries a minus sign: a hash of -1
     * becomes ffffffff.
     */
    private fun fileOf(key: String) = directory / key.hashCode().toUInt().toString(16)

    fun get(key: String): ByteArray? = fileOf(key).let { if (fileSystem.exists(it)) fileSystem.read(it) { readByteArray() } else null }

    fun put(key: String, bytes: ByteArray) {
        fileSystem.write(fileOf(key)) { write(bytes) }
        cleanup.launch { trim() }
    }

    @Synchronized fun size() = fileSystem.list(directory).sumOf { fileSystem.metadata(it).size ?: 0L }

    @Synchronized fun trim() {
        var total = size()
        for (file in fileSystem.list(directory).sortedBy { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L }) {
            // Stops as soon as the running total fits, so the newest files survive.
            if (total <= maxSize) break
            total -= fileSystem.metadata(file).size ?: 0L
            fileSystem.delete(file)
        }
    }
}

/** Builds a [DiskCache] whose size is [sizeFraction] of its volume, clamped to [minSizeBytes]..[maxSizeBytes]. */
class DiskCacheBuilder {
    @JvmField var fileSystem: FileSystem = FileSystem.SYSTEM
    @JvmField var sizeFraction = 0.02
    @JvmField var minSizeBytes = 10L * 1024 * 1024
    @JvmField var maxSizeBytes = 250L * 1024 * 1024
    @JvmField var cleanupDispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    @JvmField var directory: Path? = null

    fun build(): DiskCache {
        val dir = directory ?: error("directory == null")
        // E.g. 2% of a 32 GB volume is about 640 MB, clamped down to 250 MB; any StatFs failure
        // falls back to the minimum.
        val size = try {
            (sizeFraction * StatFs(dir.toFile().apply { mkdirs() }.absolutePath).totalBytes).toLong().coerceIn(minSizeBytes, maxSizeBytes)
        } catch (e: Exception) { minSizeBytes }
        return DiskCache(dir, size, fileSystem, cleanupDispatcher)
    }
}
