@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater

// The Compose runtime under the readable names that the lowered composables (dispatch2) use.
typealias GroupWriter = Composer
typealias GroupWriterImpl = Composer
typealias ValueState = MutableState<Any?>
typealias ReadableState = State<Any?>
typealias IntState = MutableIntState
typealias IntStateImpl = MutableIntState

fun MutableIntState.getIntValue(): Int = intValue
fun MutableIntState.setIntValue(value: Int) { intValue = value }

/** Whether a composable body runs: its parameters changed, or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldRun(force: Int, changed: Boolean): Boolean = changed || !skipping
val Composer.keyHash: Int get() = compoundKeyHash
val Composer.isInserting: Boolean get() = inserting
fun Composer.localsSnapshot() = currentCompositionLocalMap
fun Composer.reuseNode() = useNode()
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.skipGroup() = skipToGroupEnd()

/** Runs a composable from lowered code, which holds its composer explicitly. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as Any as (Composer, Int) -> T)(this, 1)

/** Updater's setters on a layout node (app.node.NodeSetters). */
object NodeUpdater {
    fun update(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) = Updater<Any?>(composer).set(value, setter)

    fun updateHash(composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = Updater<Any?>(composer).set(hash, setter)

    fun runUpdate(composer: Composer, block: (Any?) -> Unit) = Updater<Any?>(composer).reconcile(block)
}
