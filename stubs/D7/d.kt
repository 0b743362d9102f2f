// Stand-in for the Datadog SDK's named runnable wrapper, under the minified name called.
package D7

/** Runs [delegate]; [name] tells which SDK operation the task belongs to. */
class d(val name: String, private val delegate: Runnable) : Runnable {
    override fun run() = delegate.run()

    override fun toString() = name
}
