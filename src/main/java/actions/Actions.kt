package actions

/** A one-shot action: TaskRunner kind 27 runs [runnable] once and then clears it. */
class DeferredAction(@JvmField var runnable: Runnable?)

/** Actions queued for a later pass; [runPending] runs them in order until the queue is empty. */
class ActionRunner {
    @JvmField val pending = ArrayDeque<Runnable>()

    companion object {
        @JvmStatic fun runPending(runner: ActionRunner) {
            while (true) (runner.pending.removeFirstOrNull() ?: return).run()
        }
    }
}
