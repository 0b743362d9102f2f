package compose

fun interface PendingAction { fun invoke() }

/** What the semantics check lays out first. */
fun interface LayoutOwner { fun measureAndLayout(sendPointerUpdate: Boolean) }

/** A pending semantics check on [view]: TaskRunner kind 11 lays out, runs [check], clears [checkPending]. */
class SemanticsChecker(@JvmField val view: LayoutOwner, private val check: Runnable) {
    @JvmField var checkPending = true
    fun checkForSemanticsChanges() = check.run()
}
