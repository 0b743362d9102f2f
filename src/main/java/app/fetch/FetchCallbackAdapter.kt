/*
 * Adapts one FetchCallback to several result consumers, picked by the kind code, and casts target
 * and context to the types that kind expects. Config and IPv6 results are logged and passed on.
 * The two attribute kinds merge provider output into a shared collector map while holding that
 * map's lock. The command kind counts down retries, runs the command again on failure, and checks
 * the command's state under its lock so that late results after a timeout, cancel or finish are
 * dropped.
 */
package app.fetch

import app.attributes.AttributeCollector
import app.command.Command
import app.command.ConfigHandler
import app.fetch.FetchCallback
import app.command.FetchError
import app.config.ConfigParser
import app.logging.Logger
import app.network.Ipv6Callback
import app.sync.SyncCallback
import org.json.JSONObject

// Routes results by kind: 0 config fetch, 1 IPv6 fetch, 2 attribute collection,
// 3 a single attribute provider, 4 a command with retries.
class FetchCallbackAdapter : FetchCallback {
    /**
     * Codes 0 to 3 have their own branches in both callbacks, and every other value takes the
     * command branch.
     */
    val kind: Int
    /**
     * The meaning of target depends on kind: a SyncCallback for 0, an Ipv6Callback for 1, a
     * FetchCallback for 2 and 4, and an AttributeCollector for 3. The meaning of context also
     * depends on kind: a URL string used only in logs for 0 and 1, an AttributeCollector for 2,
     * another FetchCallbackAdapter for 3, and the Command for 4.
     */
    val target: Any?
    val context: Any?

    constructor(kind: Int, target: Any?, context: Any?) {
        this.kind = kind
        this.target = target
        this.context = context
    }

    /**
     * Sets kind to 4 and keeps the caller's callback as target, so every retry sends its result
     * back to the same place.
     */
    constructor(command: Command, callback: FetchCallback) {
        kind = 4
        context = command
        target = callback
    }

    override fun onFailure(error: FetchError) {
        when (kind) {
            0 -> {
                Logger.debug("b", "Config fetch failed for url= " + (context as String?) + " with error=" + error.message)
                (target as SyncCallback).onFailure(error)
            }
            1 -> {
                Logger.debug("b", "IPv6 fetch failed for url = " + (context as String?) + " with error = " + error.message)
                (target as Ipv6Callback).onFailure(error)
            }
            2 -> {
                Logger.info(
                    "AcmeMetrics_CollectAttributesCommand",
                    "Failure occurred while collecting attributes, error: " + error.code + ", message: " + error.message
                )
                // A collection timeout counts as a partial success: the attributes gathered so far
                // are delivered through onSuccess, and the error is dropped.
                val timedOut = error.code == "EXCEEDED_TIMEOUT"
                val callback = target as FetchCallback
                if (timedOut) {
                    callback.onSuccess((context as AttributeCollector).attributes)
                } else {
                    callback.onFailure(error)
                }
            }
            3 -> {
                Logger.error(
                    "AcmeMetrics_CollectAttributesCommand",
                    "Failed to fetch attributes from provider null: error: " + error.code + ", message: " + error.message
                )
                val collector = target as AttributeCollector
                val adapter = context as FetchCallbackAdapter
                // This lock is the same one the success path takes, so marking a provider done
                // cannot interleave with another provider merging its keys.
                synchronized(collector.attributes) {
                    collector.completeProvider(adapter)
                }
            }
            else -> {
                val command = context as Command
                synchronized(command) {
                    val state = command.state
                    // States 3, 4 and 5 are terminal (timed out, canceled or finished), so a
                    // failure that arrives after one of them is dropped and nothing is notified.
                    if (3 == state || 5 == state || 4 == state) {
                        Logger.info(command.tag, "Failure ignored because command timed out, canceled or finished")
                        command.cleanup()
                        return
                    }
                }
                // Worked example: with retriesLeft at 3, the first failure leaves 2 and retries,
                // the second leaves 1 and retries, and the third leaves 0 and gives up. That makes
                // three runs in all.
                val remaining = command.retriesLeft - 1
                command.retriesLeft = remaining
                val retryPolicy = command.retryPolicy
                // When there is no retryPolicy, every error is retried while retries remain;
                // otherwise the policy decides per error.
                if (remaining > 0 && (retryPolicy == null || retryPolicy.shouldRetry(error))) {
                    Logger.info(command.tag, "Retrying command")
                    command.execute(target as FetchCallback, false)
                    return
                }
                // The command is set to the finished state 4 before the callback is told, so a
                // success arriving later fails the state check and is ignored.
                synchronized(command) {
                    command.state = 4
                    command.cleanup()
                }
                Logger.info(command.tag, "Done with retries - calling onFailure")
                (target as FetchCallback).onFailure(error)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val json = result as String?
                val callback = target as SyncCallback
                // The SyncCallback gets exactly one outcome: onSuccess(true) once parsing
                // completes, or, if any exception is thrown, a FetchError with code UNKNOWN and
                // the exception's message.
                try {
                    Logger.debug("b", "Config fetch successful")
                    val parser = ConfigParser(29, false)
                    parser.handler = ConfigHandler(21)
                    parser.parse(json)
                    callback.onSuccess(true)
                } catch (e: Exception) {
                    Logger.error(
                        "b",
                        "Failed parsing JSON response with a recoverable exception. Getting into recovery mode."
                    )
                    val message = e.message
                    callback.onFailure(FetchError("UNKNOWN", message))
                }
            }
            // The address is stored in the shared ConfigHandler field before the callback runs, so
            // the callback can already read it.
            1 -> {
                val ip = result as String?
                ConfigHandler.ipv6Address = ip
                (target as Ipv6Callback).onSuccess(ip)
            }
            // Collection results are passed through to the callback unchanged.
            2 -> {
                val json = result as JSONObject?
                (target as FetchCallback).onSuccess(json)
            }
            3 -> {
                val json = result as JSONObject?
                val collector = target as AttributeCollector
                val adapter = context as FetchCallbackAdapter
                synchronized(collector.attributes) {
                    try {
                        // Each top-level key is copied into the shared map, and a later provider
                        // replaces an earlier provider's value for the same key. A null result
                        // merges nothing, but the provider is still marked complete.
                        if (json != null) {
                            val keys = json.keys()
                            if (keys != null) {
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    collector.attributes.put(key, json.get(key))
                                }
                            }
                        }
                        collector.completeProvider(adapter)
                    } catch (e: Exception) {
                        throw NullPointerException()
                    }
                }
            }
            else -> {
                val command = context as Command
                synchronized(command) {
                    val state = command.state
                    // Only the first result that arrives while the command is not terminal is
                    // delivered. The success branch reads its callback from command.callbackRef
                    // rather than target, and if that reference yields null the result is dropped.
                    if (3 != state && 5 != state && 4 != state) {
                        command.state = 4
                        command.cleanup()
                        Logger.info(command.tag, "Command success!")
                        val callback = command.callbackRef?.get() as FetchCallback?
                        callback?.onSuccess(result)
                    } else {
                        Logger.info(command.tag, "Success ignored because command timed out, cancelled or finished")
                    }
                }
            }
        }
    }
}
