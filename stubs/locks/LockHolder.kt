// Stand-in for a serial executor's permit: release() lets the next task run.
package locks

class LockHolder(private val semaphore: java.util.concurrent.Semaphore) { fun release() = semaphore.release() }
