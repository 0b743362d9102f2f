@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Runs a composable from lowered code, which holds its composer explicitly. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as Any as (Composer, Int) -> T)(this, 1)

/** Updater's setters on a layout node (app.node.NodeSetters). */
object NodeUpdater {
    fun update(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) = Updater<Any?>(composer).set(value, setter)

    fun updateHash(composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = Updater<Any?>(composer).set(hash, setter)

    fun runUpdate(composer: Composer, block: (Any?) -> Unit) = Updater<Any?>(composer).reconcile(block)
}
