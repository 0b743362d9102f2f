/*
 * Builds the memory and disk caches through ImageCacheInitializer with the application context. It
 * overfills the memory cache to check that the cache stays within its byte limit and still returns
 * evicted bitmaps. It then checks that the disk cache is a single instance under cacheDir with
 * bounded size, and that an ImageLoader with one CacheStep fills both caches.
 */
package app.pieces

import android.graphics.Bitmap
import app.imagecache.CacheStep
import app.imagecache.ImageCacheInitializer
import app.imagecache.ImageLoader
import app.imagecache.loadImage
import disk.DiskCache
import imagekey.CacheKey
import imagememory.ImageCacheWithPool
import imagerequest.ImageRequest
import kotlinx.coroutines.runBlocking
import context.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The card image caches: memory (kind 0) and disk (else), and a load through both. */
@RunWith(RobolectricTestRunner::class)
class ImageCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun memoryCacheKeepsBitmapsAndHandsEvictedOnesToThePool() {
        val memory = ImageCacheInitializer(ContextHolder(context), 0).invoke() as ImageCacheWithPool
        assertTrue(memory.cache.maxSize > 0)
        val big = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        // A 1024x1024 ARGB_8888 bitmap takes 4,194,304 bytes, so a 16 MiB limit, for example,
        // gives 4 + 2 = 6 bitmaps, two more than fit, which forces eviction.
        val count = memory.cache.maxSize / big.allocationByteCount + 2
        val bitmaps = (0 until count).map { Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888).also { b -> memory[CacheKey("k$it")] = b } }
        assertTrue(memory.cache.size <= memory.cache.maxSize)
        // The first one left the sized cache but is still held (by this test), so the pool answers.
        assertSame(bitmaps[0], memory[CacheKey("k0")])
    }

    @Test fun diskCacheIsBuiltOnceUnderCacheDirAndLoadsFillBothCaches() = runBlocking {
        val disk = ImageCacheInitializer(ContextHolder(context), 1).invoke() as DiskCache
        // A second initializer returns the very same instance, so the disk cache is built once.
        assertSame(disk, ImageCacheInitializer(ContextHolder(context), 1).invoke())
        assertEquals(File(context.cacheDir, "image_cache").path, disk.directory.toString())
        // The size limit in bytes lies between 10 MiB and 250 MiB.
        assertTrue(disk.maxSize in 10485760L..262144000L)

        val file = File(context.filesDir, "card.png")
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val memory = ImageCacheInitializer(ContextHolder(context), 0).invoke() as ImageCacheWithPool
        val loader = ImageLoader(listOf(CacheStep(memory, disk)))
        val request = ImageRequest(file.path)
        // The first load fills the caches and its result only has to be non-null. The second
        // load's bitmap is the one checked.
        val bitmap = assertNotNull(loader.loadImage(request)).let { loader.loadImage(request)!! }
        assertEquals(4, bitmap.width)
        assertNotNull(memory[request.key])
        // The disk cache is keyed by the request's data, the file path, while the memory cache
        // uses request.key.
        assertNotNull(disk.get(request.data))
    }
}
