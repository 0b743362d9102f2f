/*
 * Round-trips IconClickFallbackImage through a Parcel. It then checks the app.util2 helpers: JSON
 * path lookup and flattening, stepped and guarded ranges, packing two floats into a Long, wildcard
 * patterns, moving the WorkManager database files, executor helpers that log failures and return
 * null instead of throwing, and castComponent. Each test sets up its own inputs.
 */
package app.pieces

import android.os.Parcel
import app.ad.IconClickFallbackImage
import app.util2.awaitFuture
import app.util2.castComponent
import app.util2.executeLogged
import app.util2.findJsonValue
import app.util2.halvePackedFloats
import app.util2.jsonToMap
import app.util2.migrateWorkDatabase
import app.util2.packFloats
import app.util2.parseWildcard
import app.util2.rangeOrEmpty
import app.util2.submitLogged
import app.util2.withStep
import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.io.File
import java.util.regex.Pattern

@RunWith(RobolectricTestRunner::class)
class ParcelAndUtilTest {
    @Test
    fun iconFallbackImageThroughAParcel() {
        val image = IconClickFallbackImage(300, 250, null, "image/png", "https://ads.example/icon.png")
        val parcel = Parcel.obtain()
        image.writeToParcel(parcel, 0)
        // Reading has to start from position 0, because writing leaves the position at the end of
        // the data.
        parcel.setDataPosition(0)
        val read = IconClickFallbackImage.CREATOR.createFromParcel(parcel)
        assertEquals(image, read)
        assertEquals(image.hashCode(), read.hashCode())
        // A null altText survives the round trip as null.
        assertNull(read.altText)
        assertTrue(read.toString().endsWith("staticResourceUri=https://ads.example/icon.png}"))
        assertEquals(2, IconClickFallbackImage.CREATOR.newArray(2).size)
    }

    @Test
    fun jsonHelpers() {
        val json = JSONObject("""{"a": [{"b": {"c": 7}}], "n": null, "s": "x"}""")
        // With index 0 the path goes through array "a" into its first object, then into b and then
        // c.
        assertEquals(7, findJsonValue(json, listOf("a", "b", "c"), 0))
        assertNull(findJsonValue(json, listOf("a", "missing", "c"), 0))
        assertNull(findJsonValue(json, listOf("a"), 3))
        // A string where an object is expected gives null, not an exception.
        assertNull(findJsonValue(json, listOf("s", "b"), 0))
        // Number values come back as strings, and text that does not parse gives an empty map.
        assertEquals(mapOf("s" to "x", "k" to "1"), jsonToMap("""{"s": "x", "k": 1}"""))
        assertTrue(jsonToMap("{broken").isEmpty())
    }

    @Test
    fun rangesPackingAndWildcards() {
        assertEquals(listOf(10, 7, 4, 1), (10 downTo 1).withStep(3).toList())
        assertEquals(listOf(3, 4, 5), rangeOrEmpty(3, 6).toList())
        // An end below the start gives an empty range, even at Int.MIN_VALUE.
        assertTrue(rangeOrEmpty(0, Int.MIN_VALUE).none())
        // The high 32 bits hold the IEEE bits of the first float (1f is 0x3F800000) and the low 32
        // bits hold the second (2f is 0x40000000).
        assertEquals(0x3F800000_40000000L, packFloats(1f, 2f))
        // Both halves are halved: (-2, 4) becomes (-1, 2).
        assertEquals(packFloats(-1f, 2f), halvePackedFloats(packFloats(-2f, 4f)))
        // A bare "*" gives null, while a plain name is kept as text.
        assertNull(parseWildcard("*"))
        assertEquals("svc", parseWildcard("svc")!!.value)
        val glob = parseWildcard("api.*-v?")!!.value as Pattern
        assertTrue(glob.matcher("api.users-v2").matches())
        // '.' matches only itself, '*' matches any run of characters and '?' matches one
        // character.
        assertFalse(glob.matcher("apixusers-v2").matches())
    }

    @Test
    fun workDatabaseMovesToNoBackupFiles() {
        val context: Context = RuntimeEnvironment.getApplication()
        val old = context.getDatabasePath("androidx.work.workdb")
        old.parentFile!!.mkdirs()
        old.writeText("db")
        // The -wal companion file has to move along with the database.
        File(old.path + "-wal").writeText("wal")
        migrateWorkDatabase(context)
        assertFalse(old.exists())
        assertEquals("db", File(context.noBackupFilesDir, "androidx.work.workdb").readText())
        assertEquals("wal", File(context.noBackupFilesDir, "androidx.work.workdb-wal").readText())
    }

    @Test
    fun datadogExecutorHelpersAndHiltCast() {
        val logged = mutableListOf<String>()
        val logger = object : I6.c() {
            override fun log(level: Int, targets: List<I6.b_2>, message: () -> String, throwable: Throwable?) {
                logged += "$level ${message()}"
            }
        }
        val stopped = k7.a_2().apply { shutdown() }
        // Submitting to a shut-down executor returns null and logs a warning instead of throwing.
        assertNull(stopped.submitLogged("upload", logger) { 1 })
        // A future that failed gives null and logs at the same level.
        assertNull(awaitFuture(CompletableFuture<Any>().apply { completeExceptionally(Exception()) }, "upload", logger))
        assertEquals(listOf("5 Unable to schedule upload task on the executor", "5 Unable to get the result of the upload task: it failed"), logged)
        val seen = mutableListOf<Runnable>()
        // execute is overridden to capture commands, so nothing actually runs.
        val pool = object : ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, k7.d(4)) {
            override fun execute(command: Runnable) { seen += command }
        }
        pool.executeLogged("send", logger, Runnable {})
        // A plain Runnable is wrapped in a D7.d named after the operation, while one that is
        // already a D7.d keeps its own name.
        pool.executeLogged("send", logger, D7.d("named", Runnable {}))
        assertEquals(listOf("send", "named"), seen.map { (it as D7.d).name })

        val component = object : Eb.a_2 {}
        assertSame(component, castComponent(Eb.a_2::class.java, object : Eb.b_2 { override fun a() = component }))
        // An argument that does not implement Eb.b_2 throws IllegalStateException.
        try {
            castComponent(Eb.a_2::class.java, "not a holder")
            throw AssertionError("a non-holder was cast")
        } catch (expected: IllegalStateException) {
        }
    }
}
