/*
 * Calls classes that are each built with an integer selecting one computation, then checks the
 * results. The cases covered are an event-store query against the shipped schema, callback
 * adapters, serializers and value holders, and a listing of classpath roots. Every case builds its
 * own inputs, with no shared state between tests.
 */
package app.pieces

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import api.ErrorHandler
import app.credentials.codec.CredentialRequest
import app.credentials.codec.SerializerDispatcher
import app.dispatch.CallbackAdapter
import app.media.dispatch.MultiTypeHandler
import app.query.ValueHolder
import app.util.MultiCallbacks
import account.AccountHandler
import androidx.credentials.playservices.controllers.identityauth.beginsignin.DispatchCallable
import network.RequestError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import t9.i_2
import tag.Tag
import timing.SampleTable
import java.util.UUID

/** The merged lambda classes computing from their inputs. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test fun eventStoreQueryReadsContextsThatHaveEventsFromTheShippedSchema() {
        // A null path gives an in-memory database that is discarded with the test.
        val db = SQLiteDatabase.create(null)
        val schema = RuntimeEnvironment.getApplication().resources.openRawResource(app.R.raw.event_store).reader().readText()
        // Splitting on ';' works only while no statement in the schema contains a semicolon of its
        // own.
        schema.split(";").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
        // The extras column holds Base64 text of the single byte 7, and the query decodes it back
        // to [7].
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (1, 'cct', 2, ?)", arrayOf(Base64.encodeToString(byteArrayOf(7), 0)))
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (2, 'idle', 0, NULL)")
        // Context 1 has two events but is listed once. Context 2 has none and is left out, so the
        // result holds one entry.
        repeat(2) { db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload, num_attempts) VALUES (1, 't', 0, 0, x'00', 0)") }
        val contexts = MultiTypeHandler(5).apply(db) as List<*>
        assertEquals(1, contexts.size)
        val context = contexts[0] as i_2
        assertEquals("cct", context.backendName)
        assertEquals(D9.Priority.HIGHEST, context.priority)
        assertEquals(listOf<Byte>(7), context.extras!!.toList())
    }

    @Test fun callbackAdapterDeliversProgramLoadsAndErrors() {
        val delivered = ArrayList<Any?>()
        CallbackAdapter(AccountHandler { delivered.add(it) }, 8).onJsonLoaded(JSONObject("""{"accountId":"acc1"}"""))
        // A missing accountId is delivered as null rather than skipped.
        CallbackAdapter(AccountHandler { delivered.add(it) }, 8).onJsonLoaded(JSONObject("{}"))
        assertEquals(listOf("acc1", null), delivered)
        var error: RequestError? = null
        CallbackAdapter(ErrorHandler { error = it }, 9).dispatchEvent(RequestError(404, "gone"))
        assertEquals(404, error!!.statusCode)
        // Times past the end clamp to 999 and negative times clamp to 0.
        assertEquals(999L, CallbackAdapter(SampleTable(44100, 1000), 0).clampTimeUs(500000L))
        assertEquals(0L, CallbackAdapter(SampleTable(44100, 1000), 0).clampTimeUs(-5L))
    }

    @Test fun serializersAndHoldersComputeTheirValues() {
        // The list maps by position onto CredentialRequest. The nested [true, 2] becomes
        // EntryOptions(2, true), and the false in sixth place comes out as null.
        val paragraph = SerializerDispatcher(2).invoke(listOf(3, 1, 100L, null, listOf(true, 2), false, 1, 2, null)) as CredentialRequest
        assertEquals(CredentialRequest(3, 1, 100L, null, app.credentials.codec.EntryOptions(2, true), null, 1, 2, null), paragraph)
        // The entry becomes its JSON-quoted key, with the inner quote escaped, then a colon and
        // the value.
        assertEquals("\"a\\\"b\":1", SerializerDispatcher(10).invoke(mapOf("a\"b" to kotlinx.serialization.json.JsonPrimitive(1)).entries.first()))
        val uuid = UUID(1, 2)
        assertEquals(uuid.toString(), MultiCallbacks(2).serialize(uuid))
        assertEquals("""{"type":"view","viewId":5,"documentVersion":3,"hasAccessibility":true}""", MultiCallbacks(0).serialize(replay.ViewSnapshot(5, 3, true)))
        // Linear through the origin: 1 is half of 2, so the result is half of 30, which is 15.
        // Likewise -4 gives -60, so the input is not clamped to the table.
        assertEquals(15f, MultiCallbacks.interpolate(1f, floatArrayOf(2f), floatArrayOf(30f)))
        assertEquals(-60f, MultiCallbacks.interpolate(-4f, floatArrayOf(2f), floatArrayOf(30f)))
        assertEquals("q", ValueHolder("q", 2, 0).toString())
        assertTrue(Tag(3) == Tag(3) && Tag(3) != Tag(4))
        assertNull(ValueHolder(null, 2, 0).value)
    }

    @Test fun dispatchCallableListsClasspathRootsIncludingJars() {
        val fs = we.FileSystemRef(okio.FileSystem.SYSTEM)
        val roots = DispatchCallable(xe.g_2(javaClass.classLoader!!, fs), 26).invoke() as List<*>
        val zips = roots.map { (it as Pair<*, *>).first }.filterIsInstance<we.L_2>()
        assertTrue(zips.isNotEmpty())
        // The junit jar's entry index includes META-INF/MANIFEST.MF but no .class files.
        val junit = zips.first { it.zipPath.name.startsWith("junit") }
        assertTrue(junit.entries.keys.any { it.name == "MANIFEST.MF" })
        assertTrue(junit.entries.keys.none { it.name.endsWith(".class") })
    }
}
