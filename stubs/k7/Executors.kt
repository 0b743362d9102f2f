// Stand-in for the Datadog SDK's executor and its back-pressure queue, under the minified names called.
package k7

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The SDK's single-thread executor. */
class a_2 : ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

/** A bounded queue for the SDK's pools: a full queue rejects new work. */
class d(capacity: Int) : ArrayBlockingQueue<Runnable>(capacity)
