/*
 * Feeds results into FetchCallbackAdapter, AttributeCollector and Command and records every
 * delivery as a string in events. The integer passed first to FetchCallbackAdapter and Command's
 * arguments select the behaviour under test. A single object implements FetchCallback,
 * SyncCallback and Ipv6Callback, so each delivery can be told apart by its prefix: "ok", "synced",
 * "ip" or "failed". Collector tests chain two adapters. The inner adapter passes provider results
 * into the collector, and the collector reports through the outer one.
 */
package app.pieces

import app.attributes.AttributeCollector
import app.command.Command
import app.command.ConfigHandler
import app.command.FetchError
import app.fetch.FetchCallback
import app.fetch.FetchCallbackAdapter
import app.network.Ipv6Callback
import app.sync.SyncCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetchCallbackAdapterTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    private val callback = object : FetchCallback, SyncCallback, Ipv6Callback {
        override fun onSuccess(result: Any?) { events += "ok $result" }
        override fun onSuccess(synced: Boolean) { events += "synced $synced" }
        override fun onSuccess(address: String?) { events += "ip $address" }
        override fun onFailure(error: FetchError) { events += "failed $error" }
    }

    @Test
    fun configAndIpv6Fetches() {
        // With 0, a JSON body reports "synced true" and a body that is not JSON reports a failure
        // with code UNKNOWN.
        FetchCallbackAdapter(0, callback, "url").onSuccess("""{"sampling": 5}""")
        FetchCallbackAdapter(0, callback, "url").onSuccess("not json")
        // With 1, the body is stored in ConfigHandler.ipv6Address and reported through the
        // Ipv6Callback overload.
        FetchCallbackAdapter(1, callback, "url").onSuccess("fe80::1")
        assertEquals("fe80::1", ConfigHandler.ipv6Address)
        // substringBefore(':') cuts off any error message, so only the error code is compared.
        assertEquals(listOf("synced true", "failed UNKNOWN"), events.take(2).map { it.substringBefore(':') })
        assertEquals("ip fe80::1", events[2])
    }

    @Test
    fun attributesFromAllProvidersOrWhatCameBeforeTheTimeout() {
        // The collector waits for two providers. The first result alone delivers nothing, and the
        // second is merged over the first. For example, {"a":1,"b":1} then {"b":2} gives
        // {"a":1,"b":2}.
        val collector = AttributeCollector(2)
        val collection = FetchCallbackAdapter(2, callback, collector)
        FetchCallbackAdapter(3, collector, collection).onSuccess(JSONObject("""{"a": 1, "b": 1}"""))
        assertEquals(emptyList<String>(), events)
        FetchCallbackAdapter(3, collector, collection).onSuccess(JSONObject("""{"b": 2}"""))
        assertEquals(listOf("""ok {"a":1,"b":2}"""), events)

        val partial = AttributeCollector(2)
        // After one of two results, an EXCEEDED_TIMEOUT failure delivers what has arrived so far,
        // {"c":3}, as a success. A later NETWORK failure is passed on as a failure with its
        // message.
        FetchCallbackAdapter(3, partial, collection).onSuccess(JSONObject("""{"c": 3}"""))
        FetchCallbackAdapter(2, callback, partial).onFailure(FetchError("EXCEEDED_TIMEOUT", null))
        FetchCallbackAdapter(2, callback, partial).onFailure(FetchError("NETWORK", "down"))
        assertEquals(listOf("""ok {"c":3}""", "failed NETWORK: down"), events.drop(1))
    }

    @Test
    fun commandRetriesUntilItsRetriesRunOutAndIgnoresLateResults() {
        var runs = 0
        // There is no retry predicate and 3 is the run count, so the block runs three times and
        // only the last failure is delivered.
        val failing = Command("cmd", 3, null) { runs++; it.onFailure(FetchError("NETWORK", "down")) }
        failing.execute(callback, true)
        assertEquals(3, runs)
        assertEquals(listOf("failed NETWORK: down"), events)
        // A result that arrives after the command has finished is dropped, and events does not
        // grow.
        FetchCallbackAdapter(failing, callback).onSuccess("late")
        assertEquals(1, events.size)

        // runs is 3 at this point. The first pass sees 3 and fails with NETWORK, which the
        // predicate retries. The second pass sees 4 and succeeds, so "ok data" is delivered.
        val flaky = Command("cmd", 3, { it.code == "NETWORK" }) { adapter ->
            if (runs++ == 3) adapter.onFailure(FetchError("NETWORK", "down")) else adapter.onSuccess("data")
        }
        flaky.execute(callback, true)
        assertEquals("ok data", events.last())
        // AUTH does not match the predicate, so the failure is delivered without a retry.
        val noRetry = Command("cmd", 3, { it.code == "NETWORK" }) { it.onFailure(FetchError("AUTH", "denied")) }
        noRetry.execute(callback, true)
        assertEquals("failed AUTH: denied", events.last())
    }
}
